/*
 * Passes a loaded product list to the presenter's view for display. The Kotlin null check on the
 * list runs only once a view is found, and it throws when the list is null.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListConsumer<T> implements Consumer<List<ProductDetail>> {

    public final RegisterProductPresenter presenter;

    public ProductListConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(List<ProductDetail> it) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            presenterView.showProductDetails(it);
        }
    }
}
