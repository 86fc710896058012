/*
 * Passes a received product list to the presenter's view for display. This happens only when the
 * list has entries and a view is attached.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ProductListHandler<T> implements Consumer<List<ProductDetail>> {

    @Override
    public void accept(List<ProductDetail> t) {
        // A null or empty list never reaches the view; showProducts is not called at all, so the
        // view is not handed an empty list.
        if (t != null && !t.isEmpty()) {
            ViewCartView view = presenter.getView();
            if (view != null) {
                view.showProducts(t);
            }
        }
    }

    public ProductListHandler(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
