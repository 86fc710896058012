/*
 * An RxJava Action that hides the progress indicator on the presenter's view when run. If the
 * presenter has no view attached, running it does nothing.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Action;

public final class CompleteProgressAction implements Action {
    public final RegisterProductPresenter presenter;

    public CompleteProgressAction(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public final void run() {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.hideProgress();
        }
    }
}
