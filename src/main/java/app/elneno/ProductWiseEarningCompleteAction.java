/*
 * RxJava completion callback for loading product-wise earnings. When the stream finishes, it hides
 * the loading indicator on the presenter's view.
 */
package app.elneno;

import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningPresenter;

import io.reactivex.functions.Action;

public final class ProductWiseEarningCompleteAction implements Action {

    public final ProductWiseEarningPresenter presenter;

    public ProductWiseEarningCompleteAction(ProductWiseEarningPresenter productWiseEarningPresenter) {
        this.presenter = productWiseEarningPresenter;
    }

    @Override
    public final void run() {
        ProductWiseEarningView productWiseEarningView = this.presenter.getView();
        // getView can return null. In that case the call is skipped, so a completion that arrives
        // with no view attached does nothing.
        if (productWiseEarningView != null) {
            productWiseEarningView.hideLoading();
        }
    }
}
