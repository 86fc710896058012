package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import java.util.List;

import w.a.w.g;

import y.o.b.o;

public final class ProductListConsumer<T> implements g<List<ProductDetail>> {

    public final RegisterProductPresenter presenter;

    public ProductListConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Hands the product list to the view as it is, and an empty list is passed on too; nothing
     * happens without a view.
     */
    public void accept(List<ProductDetail> it) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            o.b(it, "it");
            presenterView.showProductDetails(it);
        }
    }
}
