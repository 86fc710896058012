/*
 * Handles a failed offer request by showing the localized something_wrong text as an error on the
 * presenter's view.
 */
package app.offers;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.miraVio.ProductWiseOfferPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OfferErrorConsumer<T> implements Consumer {

    public final ProductWiseOfferPresenter presenter;

    @Override
    public void accept(Object o) {
        // The view may be null once detached, in which case the error is dropped; the value passed
        // in is never read.
        OfferView view = presenter.getView();
        if (view != null) {
            String msg = presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(msg, "context.getString(R.string.something_wrong)");
            view.showError(msg);
        }
    }

    public OfferErrorConsumer(ProductWiseOfferPresenter presenter) {
        this.presenter = presenter;
    }
}
