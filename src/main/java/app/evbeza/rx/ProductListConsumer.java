/*
 * Shows a loaded product list when it has at least one item; otherwise it calls the view's
 * setEmptyState with false.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ProductListConsumer<T> implements Consumer<List<? extends ProductDetail>> {

    public final EvbeZaPresenter presenter;


    @Override
    public void accept(List products){

        // Null and an empty list both take the else branch, so a list of size 0 never reaches
        // showProducts.
        if (products != null && !products.isEmpty()) {
            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                view.showProducts(products);
            }
        } else {
            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                // Skipped like every other view call when no view is attached.
                view.setEmptyState(false);
            }
        }

    }

    public ProductListConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
