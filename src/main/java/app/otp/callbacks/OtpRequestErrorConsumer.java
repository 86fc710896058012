/*
 * Shows the generic something-wrong text for any OTP request error without reading the error
 * itself, and skips this when there is no view.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OtpRequestErrorConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public OtpRequestErrorConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object error) {
        // The view is fetched on each call rather than stored, so a null view after the screen is
        // gone simply drops the message.
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showErrorMessage(string);
        }
    }
}
