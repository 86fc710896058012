/*
 * Shows the TDS view's loading indicator when a subscription starts, fitting doOnSubscribe. The
 * Disposable argument is unused, and a missing view is skipped.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class TdsRetryLoadingConsumer<T> implements Consumer<Disposable> {
    public final TDSCertificatePresenter presenter;

    public TdsRetryLoadingConsumer(TDSCertificatePresenter tDSCertificatePresenter) {
        this.presenter = tDSCertificatePresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        TdsView tdsView = this.presenter.getView();
        if (tdsView != null) {
            tdsView.showLoading();
        }
    }
}
