/*
 * An RxJava Action that, each time it runs, asks the ReUpdateKycPresenter for its current view and
 * hides that view's progress indicator; the view is read at run time rather than kept, so one
 * detached since subscribing is skipped.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.reactivex.functions.Action;

/**
 * Hides progress for the reUpdateKyc request. Does nothing when no view is attached.
 */
public final class ReUpdateKycHideProgressAction implements Action {
    public final ReUpdateKycPresenter presenter;

    public ReUpdateKycHideProgressAction(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void run() {
        ReUpdateKycView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }
}
