/*
 * An RxJava Action that hides the progress indicator on the presenter's current view. It is
 * skipped entirely when the presenter returns no view.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Action;

public final class HideProgressAction implements Action {

    public final RegisterProductPresenter presenter;

    public HideProgressAction(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public final void run() {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.hideProgress();
        }
    }
}
