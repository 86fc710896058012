/*
 * Backs a RecyclerView with the public earnings list, which starts empty and must be filled and
 * followed by a notify call from outside; each row shows six text fields of one SolveNor entry.
 */
package app.solvenor;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.SolveNor;

import java.util.ArrayList;
import java.util.List;

/** The scheme-wise earning rows: scheme, period, coupon, part, points and date. */
public final class SolveNorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<SolveNor> earnings = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an anonymous subclass wraps the inflated row;
        // views are looked up on every bind instead of being cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_solve_nor, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SolveNor earning = earnings.get(position);
        text(holder, R.id.tvSchemeName, earning.getSchemeName());
        text(holder, R.id.tvSchemePeriod, earning.getSchemePeriod());
        text(holder, R.id.tvCouponCode, earning.getCouponCode());
        text(holder, R.id.tvPartDesc, earning.getPartDesc());
        text(holder, R.id.tvSchemePoints, earning.getSchemePoints());
        text(holder, R.id.tvCreatedDate, earning.getCreatedDate());
    }

    /**
     * Every value, points included, arrives as a String, so any formatting is left to the SolveNor
     * getters.
     */
    private static void text(RecyclerView.ViewHolder holder, int id, String value) {
        ((TextView) holder.itemView.findViewById(id)).setText(value);
    }

    @Override
    public int getItemCount() {
        return earnings.size();
    }
}
