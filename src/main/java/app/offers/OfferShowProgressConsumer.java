/*
 * Shows the offers progress indicator whenever it is called, ignoring the value passed in, and
 * skips the call when the presenter has no view.
 */
package app.offers;

import com.valbelix.vguardrishta.ui.components.vguard.miraVio.ProductWiseOfferPresenter;

import io.reactivex.functions.Consumer;

public final class OfferShowProgressConsumer<T> implements Consumer {

    public final ProductWiseOfferPresenter presenter;

    @Override
    public void accept(Object o) {
        OfferView view = presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }

    public OfferShowProgressConsumer(ProductWiseOfferPresenter presenter) {
        this.presenter = presenter;
    }
}
