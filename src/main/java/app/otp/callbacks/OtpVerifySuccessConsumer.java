/*
 * Consumer attached to OTP verification that only calls onOtpSent on the current view and ignores
 * its argument. With no view attached it does nothing.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Consumer;

public final class OtpVerifySuccessConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public OtpVerifySuccessConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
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
