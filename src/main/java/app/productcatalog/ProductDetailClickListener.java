/*
 * Click handler for one product catalog row. It keeps the row's view holder and product, and on a
 * click passes that product to the listener function of the holder's adapter.
 */
package app.productcatalog;

import android.view.View;

import com.valbelix.vguardrishta.models.ProductDetail;

public final class ProductDetailClickListener implements View.OnClickListener {

    public final ProductCatalogAdapter.ProductViewHolder holder;
    public final ProductDetail productDetail;

    public ProductDetailClickListener(ProductCatalogAdapter.ProductViewHolder holder, ProductDetail productDetail) {
        this.holder = holder;
        this.productDetail = productDetail;
    }

    @Override
    public final void onClick(View it) {
        // The adapter and its listener are fetched at click time through the holder, not captured
        // when the listener is built.
        this.holder.getCatalogAdapter().getListener().invoke(this.productDetail);
    }
}
