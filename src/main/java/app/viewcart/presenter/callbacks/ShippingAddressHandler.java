/*
 * Sends a received shipping address to the presenter's view for display. This happens only when
 * the address is non-null and a view is attached.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.models.ShippingAddress;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import io.reactivex.functions.Consumer;

public final class ShippingAddressHandler<T> implements Consumer<ShippingAddress> {

    @Override
    public void accept(ShippingAddress t) {
        // A null address is ignored, so showShippingAddress is never called with null.
        if (t != null) {
            ViewCartView view = presenter.getView();
            if (view != null) {
                view.showShippingAddress(t);
            }
        }
    }

    public ShippingAddressHandler(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
