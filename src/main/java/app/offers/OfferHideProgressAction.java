/*
 * Hides the offers progress indicator when run, and does nothing if the presenter currently has no
 * view.
 */
package app.offers;

import com.valbelix.vguardrishta.ui.components.vguard.miraVio.ProductWiseOfferPresenter;

import io.reactivex.functions.Action;

public final class OfferHideProgressAction implements Action {

    public final ProductWiseOfferPresenter presenter;

    @Override
    public final void run() {
        OfferView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    public OfferHideProgressAction(ProductWiseOfferPresenter presenter) {
        this.presenter = presenter;
    }
}
