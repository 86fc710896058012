package app.scancode.coupon;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import w.a.w.Consumer;
import y.o.b.Intrinsics;

/**
 * Maps a failure to invalidCredentials on the branch testing the message against "401", and to
 * something_wrong otherwise.
 */
public final class CredentialsErrorHandler<T> implements Consumer<Throwable> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(Throwable t) {
        String str;
        String message = t.getMessage();
        // A throwable without a message gets something_wrong, as any message without "401".
        if (message != null && y.t.i.b(message, "401", false, 2)) {
            ScanCodeView view = this.presenter.getView();
            if (view != null) {
                str = this.presenter.context.getString(R.string.invalidCredentials);
                Intrinsics.b(str, "context.getString(R.string.invalidCredentials)");
                view.showErrorMessage(str);
            }
        } else {
            ScanCodeView view2 = this.presenter.getView();
            if (view2 != null) {
                str = this.presenter.context.getString(R.string.something_wrong);
                Intrinsics.b(str, "context.getString(R.string.something_wrong)");
                view2.showErrorMessage(str);
            }
        }
    }

    public CredentialsErrorHandler(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
