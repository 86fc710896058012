/*
 * Binds ProductDetail items into reward rows using ids from ViewIds. Each row gets a
 * ProductClickListener built from the holder, the item and the position it was bound at.
 */
package app.evbeza.rx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reward catalogue's products: name, points and whether each is in the cart; a tap hands the
 * product and its position to onItemClick.
 */
public final class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {
    public final Function2<ProductDetail, Integer, Unit> onItemClick;
    /**
     * Public and mutable; callers replace or edit it directly and must notify the adapter
     * themselves.
     */
    public ArrayList<ProductDetail> items = new ArrayList<>();

    public OffersAdapter(Function2<ProductDetail, Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_product, parent, false);
        // Each holder keeps this adapter, so code that has only a holder can still reach
        // onItemClick and items.
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductDetail product = items.get(position);
        // The row's views are looked up on every bind instead of being cached in the holder.
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(ViewIds.tvProdName)).setText(product.getProductName());
        ((TextView) itemView.findViewById(ViewIds.tvProdPoints)).setText(
                itemView.getContext().getString(R.string.redeem_points_value, product.getPoints()));
        ((CheckBox) itemView.findViewById(ViewIds.cbSelected)).setChecked(product.isSelected());
        // The position is fixed at bind time; if items move without a rebind, the listener still
        // carries the old index.
        itemView.setOnClickListener(new ProductClickListener(holder, product, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Carries a reference back to its adapter along with the row view.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        // The adapter that created this holder.
        public final OffersAdapter adapter;

        public ViewHolder(OffersAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
        }
    }
}
