/*
 * Binds a list of CouponResponse to rows inflated from item_scan_history and fills in each row's
 * code, scan date and points. The list is kept by reference, not copied, so its owner edits it and
 * then calls notifyDataSetChanged to refresh the rows.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;

import java.util.List;

/** One row per coupon credit (a scan or a bonus): its code, date and points. */
public final class ScanHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CouponResponse> items;

    public ScanHistoryAdapter(List<CouponResponse> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_history, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; binding
        // looks its views up on itemView each time.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponResponse item = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tvCouponCode)).setText(item.getCouponCode());
        ((TextView) row.findViewById(R.id.tvScanDate)).setText(item.getScanDate());
        ((TextView) row.findViewById(R.id.tvPoints)).setText(row.getContext().getString(R.string.scan_points, item.getPoints()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
