/*
 * Handles an RxJava error on the TDS screen by showing the generic something-wrong string
 * resource. The throwable's contents are ignored. With no attached view the error is dropped, and
 * the string is null-checked before display.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TdsRetryErrorConsumer<T> implements Consumer<Throwable> {
    public final TDSCertificatePresenter presenter;

    public TdsRetryErrorConsumer(TDSCertificatePresenter tDSCertificatePresenter) {
        this.presenter = tDSCertificatePresenter;
    }

    @Override
    public final void accept(Throwable th) {
        TdsView tdsView = this.presenter.getView();
        if (tdsView != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            tdsView.showError(string);
        }
    }
}
