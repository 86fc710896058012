/*
 * RxJava error callback for loading product-wise earnings. It ignores the error value itself and
 * shows the fixed something_wrong string on the presenter's view, if a view is attached.
 */
package app.elneno;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningPresenter;

import io.reactivex.functions.Consumer;

public final class ProductWiseEarningErrorConsumer<T> implements Consumer {

    public final ProductWiseEarningPresenter presenter;

    public ProductWiseEarningErrorConsumer(ProductWiseEarningPresenter productWiseEarningPresenter) {
        this.presenter = productWiseEarningPresenter;
    }

    @Override
    public void accept(Object it) {
        ProductWiseEarningView productWiseEarningView = this.presenter.getView();
        if (productWiseEarningView != null) {
            // The message is looked up through the presenter's context only after the view check
            // passes. Whatever the failure was, the user sees the same text.
            String string = this.presenter.context.getString(R.string.something_wrong);
            productWiseEarningView.showError(string);
        }
    }
}
