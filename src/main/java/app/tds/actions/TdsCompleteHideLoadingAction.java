/*
 * Hides the TDS view's loading indicator when run, and skips the call if no view is attached.
 * Suited to doFinally, so the indicator clears however the request ends.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;

import io.reactivex.functions.Action;

public final class TdsCompleteHideLoadingAction implements Action {
    public final TDSCertificatePresenter presenter;

    public TdsCompleteHideLoadingAction(TDSCertificatePresenter tDSCertificatePresenter) {
        this.presenter = tDSCertificatePresenter;
    }

    @Override
    public final void run() {
        TdsView tdsView = this.presenter.getView();
        if (tdsView != null) {
            tdsView.hideLoading();
        }
    }
}
