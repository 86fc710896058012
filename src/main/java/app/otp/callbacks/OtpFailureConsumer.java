/*
 * Error callback that ignores the Throwable's content and shows the generic something-wrong string
 * on the presenter's view. It does nothing when no view is attached.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpFailureConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public OtpFailureConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object error) {
        // The view is looked up at call time, so a screen that is gone before the error arrives
        // just gets no message.
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showErrorMessage(string);
        }
    }
}
