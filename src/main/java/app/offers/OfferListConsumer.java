/*
 * Routes a received offer list to the view: a non-empty list is shown as offers, while a null or
 * empty list switches the view to its empty state.
 */
package app.offers;

import com.valbelix.vguardrishta.ui.components.vguard.miraVio.ProductWiseOfferPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class OfferListConsumer<T> implements Consumer {

    public final ProductWiseOfferPresenter presenter;

    @Override
    public void accept(Object o) {
        // The unchecked cast assumes the stream emits a List; any other type would throw
        // ClassCastException here.
        List offers = (List) o;
        if (offers != null && !offers.isEmpty()) {
            OfferView view = presenter.getView();
            if (view != null) {
                view.showOffers(offers);
            }

        } else {
            OfferView view = presenter.getView();
            if (view != null) {
                view.showEmpty();
            }

        }
    }

    public OfferListConsumer(ProductWiseOfferPresenter presenter) {
        this.presenter = presenter;
    }
}
