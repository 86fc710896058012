/*
 * Click listener for one list row that forwards that row's product and position to the adapter's
 * item-click callback, reached through the view holder.
 */
package app.evbeza.rx;

import android.view.View;

import com.valbelix.vguardrishta.models.ProductDetail;

public final class ProductClickListener implements View.OnClickListener {
    public final OffersAdapter.ViewHolder holder;
    public final ProductDetail product;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The position is the one captured at construction; it is not read again from the holder
        // at click time.
        holder.adapter.onItemClick.invoke(this.product, this.position);
    }

    public ProductClickListener(OffersAdapter.ViewHolder holder, ProductDetail product, int position) {
        this.holder = holder;
        this.product = product;
        this.position = position;
    }
}
