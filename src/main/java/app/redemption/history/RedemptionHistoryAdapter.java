/*
 * Backs a RecyclerView with its own copy of the redemption history, replaced wholesale by
 * setItems, and binds each row's text fields and tap from the entry at that position.
 */
package app.redemption.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.RedemptionHistory;

import java.util.ArrayList;
import java.util.List;

/** The redemptions, one row each; a tap hands the row's redemption to the presenter. */
public final class RedemptionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RedemptionHistoryItemPresenter presenter;
    /**
     * Private and changed only in setItems, so the caller's list can change later without touching
     * the rows.
     */
    private final List<RedemptionHistory> items = new ArrayList<>();

    public RedemptionHistoryAdapter(RedemptionHistoryItemPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clears, copies, then redraws every row; history must not be null, and an empty list leaves
     * an empty screen.
     */
    public void setItems(List<RedemptionHistory> history) {
        items.clear();
        items.addAll(history);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redemption_history, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; all view
        // lookups happen on bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RedemptionHistory item = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tvRedeemDate)).setText(item.getRedemptionDate());
        ((TextView) row.findViewById(R.id.tvProductName)).setText(item.getProductName());
        ((TextView) row.findViewById(R.id.tvRedeemedPoints)).setText(row.getContext().getString(R.string.history_points, item.getPoints()));
        ((TextView) row.findViewById(R.id.tvRedAmt)).setText(row.getContext().getString(R.string.history_amount, item.getAmount()));
        ((TextView) row.findViewById(R.id.tvStatus)).setText(item.getStatus());
        // The lambda captures this bind's entry, so a recycled row reports the entry it was last
        // bound to.
        row.setOnClickListener(v -> presenter.showHistoryItem(item));
    }
}
