/*
 * Serves as an RxJava Action on ReUpdateKycPresenter that reads the presenter's current view on
 * each run; with ReUpdateKycFragment as the view, a run before any showProgress does nothing,
 * because no dialog exists yet.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.reactivex.functions.Action;

/**
 * Counterpart of ProfessionShowProgressConsumer: hides progress, and does nothing when no view is attached.
 */
public final class ProfessionHideProgressAction implements Action {
    public final ReUpdateKycPresenter presenter;

    public ProfessionHideProgressAction(ReUpdateKycPresenter reUpdateKycPresenter) {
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
