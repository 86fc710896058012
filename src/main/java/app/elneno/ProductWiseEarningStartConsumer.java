package app.elneno;

import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningPresenter;

import w.a.w.g;

public final class ProductWiseEarningStartConsumer<T> implements g {

    public final ProductWiseEarningPresenter presenter;

    public ProductWiseEarningStartConsumer(ProductWiseEarningPresenter productWiseEarningPresenter) {
        this.presenter = productWiseEarningPresenter;
    }

    /**
     * Switches the view to loading as the request begins. The view can be null, so the call is
     * guarded.
     */
    @Override
    public void accept(Object it) {
        ProductWiseEarningView productWiseEarningView = this.presenter.getView();
        if (productWiseEarningView != null) {
            productWiseEarningView.showLoading();
        }
    }
}
