/*
 * Shows the TDS view's loading indicator when a subscription begins, for use with doOnSubscribe.
 * It ignores the Disposable and does nothing when no view is attached.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class TdsStartLoadingConsumer<T> implements Consumer<Disposable> {
    public final TDSCertificatePresenter presenter;

    public TdsStartLoadingConsumer(TDSCertificatePresenter tDSCertificatePresenter) {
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
