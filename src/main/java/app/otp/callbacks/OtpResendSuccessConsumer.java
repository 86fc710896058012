/*
 * Consumer for the OTP resend that calls onOtpSent on the current view. The value it receives is
 * never read, so only the fact that it is called matters.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Consumer;

public final class OtpResendSuccessConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public OtpResendSuccessConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object disposable) {
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            view.onOtpSent();
        }
    }
}
