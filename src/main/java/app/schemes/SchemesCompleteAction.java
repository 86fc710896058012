/*
 * Rx Action that hides the loading indicator on the schemes screen when it runs.
 */
package app.schemes;

import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemeAndOffersPresenter;

import io.reactivex.functions.Action;

public final class SchemesCompleteAction implements Action {
    public final SchemeAndOffersPresenter presenter;

    public SchemesCompleteAction(SchemeAndOffersPresenter schemeAndOffersPresenter) {
        this.presenter = schemeAndOffersPresenter;
    }

    @Override
    public final void run() {
        SchemesAndOffersView view = this.presenter.getView();
        // The presenter may have no view attached, and then the action does nothing.
        if (view != null) {
            view.hideLoading();
        }
    }
}
