/*
 * Reports a sent OTP by calling onOtpSent on the presenter's view whenever it is invoked. It
 * ignores the value passed in and does nothing without a view.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Consumer;

public final class OtpSentConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public OtpSentConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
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
