/*
 * RxJava subscribe callback for loading product-wise earnings. The emitted value is not read, and
 * the presenter's view, if present, is told to show its loading indicator.
 */
package app.elneno;

import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningPresenter;

import io.reactivex.functions.Consumer;

public final class ProductWiseEarningStartConsumer<T> implements Consumer {

    public final ProductWiseEarningPresenter presenter;

    public ProductWiseEarningStartConsumer(ProductWiseEarningPresenter productWiseEarningPresenter) {
        this.presenter = productWiseEarningPresenter;
    }

    @Override
    public void accept(Object it) {
        ProductWiseEarningView productWiseEarningView = this.presenter.getView();
        // ProductWiseEarningCompleteAction hides the indicator again at the end. Both callbacks
        // skip the call when getView returns null.
        if (productWiseEarningView != null) {
            productWiseEarningView.showLoading();
        }
    }
}
