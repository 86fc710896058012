/*
 * RxJava error callback that shows a message on the presenter's current view. When the throwable's
 * message contains "401", it shows the invalidCredentials string. In every other case it shows
 * something_wrong. Both use showErrorMessage.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CredentialsErrorHandler<T> implements Consumer<Throwable> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(Throwable t) {
        String str;
        // getMessage is called without checking t for null, so the caller must pass a non-null
        // throwable.
        String message = t.getMessage();
        // A throwable without a message gets something_wrong, as any message without "401".
        if (message != null && StringsKt.contains(message, "401", false)) {
            ScanCodeView view = this.presenter.getView();
            if (view != null) {
                str = this.presenter.context.getString(R.string.invalidCredentials);
                Intrinsics.checkExpressionValueIsNotNull(str, "context.getString(R.string.invalidCredentials)");
                // If getView returns null, the error is dropped without any UI.
                view.showErrorMessage(str);
            }
        } else {
            ScanCodeView view2 = this.presenter.getView();
            if (view2 != null) {
                str = this.presenter.context.getString(R.string.something_wrong);
                Intrinsics.checkExpressionValueIsNotNull(str, "context.getString(R.string.something_wrong)");
                view2.showErrorMessage(str);
            }
        }
    }

    public CredentialsErrorHandler(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
