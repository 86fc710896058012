/*
 * ViewHolder for a cart row that also keeps the CartProductsAdapter that created it, so code given
 * only the holder can reach that adapter's members such as onItemClick.
 */
package app.base.core.ui.components.screens.viewcart.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the cart; outer is the adapter that made it. */
public final class ProductListHolder extends RecyclerView.ViewHolder {
    public final CartProductsAdapter outer;

    public ProductListHolder(CartProductsAdapter outer, View view) {
        super(view);
        this.outer = outer;
    }
}
