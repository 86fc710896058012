/*
 * Hides the TDS view's loading indicator when run, and skips the call when no view is attached. It
 * can end an RxJava request through doFinally or doOnComplete.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;

import io.reactivex.functions.Action;

public final class TdsHideLoadingAction implements Action {
    public final TDSCertificatePresenter presenter;

    public TdsHideLoadingAction(TDSCertificatePresenter tDSCertificatePresenter) {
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
