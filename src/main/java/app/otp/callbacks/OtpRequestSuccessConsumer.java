/*
 * Acts as an RxJava success callback for the OTP request, passing the backend Status on to the
 * login view.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Consumer;

/**
 * The backend's answer to an OTP request: its message is shown, and only code 200 tells the view
 * that the OTP was sent.
 */
public final class OtpRequestSuccessConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public OtpRequestSuccessConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object value) {
        // The emission must be a Status; any other value throws ClassCastException.
        Status status = (Status) value;
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            view.showMessage(status.getMessage());
            // Any other code, e.g. 400, still shows its message but does not move the view to its
            // OTP-sent state.
            if (status.getCode() == 200) {
                view.onOtpSent();
            }
        }
    }
}
