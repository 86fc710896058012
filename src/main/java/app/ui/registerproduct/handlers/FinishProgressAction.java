package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import w.a.w.a;

/**
 * Hides the progress indicator once the stream ends; does nothing without an attached view.
 */
public final class FinishProgressAction implements a {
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
