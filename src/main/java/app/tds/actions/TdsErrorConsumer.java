/*
 * Handles an RxJava error by showing the generic something-wrong string resource on the TDS view.
 * The throwable is ignored, so all failures look alike. With no attached view, nothing is shown.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TdsErrorConsumer<T> implements Consumer<Throwable> {
    public final TDSCertificatePresenter presenter;

    public TdsErrorConsumer(TDSCertificatePresenter tDSCertificatePresenter) {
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
