/*
 * Hides the view's progress indicator when run. RegistrationUploadTask uses it in doFinally, so
 * progress ends after success, error or disposal. It does nothing when no view is attached.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Action;

public final class DismissProgressAction implements Action {
    public final RegisterProductPresenter presenter;

    public DismissProgressAction(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public final void run() {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.hideProgress();
        }
    }
}
