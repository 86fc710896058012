/*
 * RxJava completion Action that hides the progress indicator on the BelnoTro presenter's view once
 * a request ends, and does nothing when getView returns null.
 */
package app.belnotro;

import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroPresenter;

import io.reactivex.functions.Action;

public final class BelnoTroFinishedAction implements Action {
    public final BelnoTroPresenter presenter;

    public BelnoTroFinishedAction(BelnoTroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        BelnoTroView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }
}
