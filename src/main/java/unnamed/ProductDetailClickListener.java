/*
 * Forwards a click on a ProductListHolder row to the holder's outer onItemClick callback, passing
 * the stored ProductDetail. Codes 0 and 1 do the same; any other code throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.base.core.ui.components.screens.viewcart.adapter.ProductListHolder;
import com.valbelix.vguardrishta.models.ProductDetail;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    /**
     * Cast to ProductDetail at click time, so another type fails with ClassCastException.
     */
    public final Object product;

    public ProductDetailClickListener(int actionType, Object target, Object product) {
        this.actionType = actionType;
        this.target = target;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                ((ProductListHolder) target).outer.onItemClick.invoke((ProductDetail) product);
                return;
            case 1:
                ((ProductListHolder) target).outer.onItemClick.invoke((ProductDetail) product);
                return;
            default:
                throw null;
        }
    }
}
