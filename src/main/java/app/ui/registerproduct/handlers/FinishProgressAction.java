/*
 * An RxJava Action that hides the progress indicator on the presenter's view. When the presenter
 * currently has no view attached, running it has no effect.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Action;

public final class FinishProgressAction implements Action {
    public final RegisterProductPresenter presenter;

    public FinishProgressAction(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public final void run() {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.hideProgress();
        }
    }
}
