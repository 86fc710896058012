/*
 * Runs when the OTP resend finishes and calls onRequestFinished on the current view, like the
 * other finish actions, skipping the call if the view is null.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Action;

public final class OtpResendFinishAction implements Action {
    public final LogInWithOtpPresenter presenter;

    public OtpResendFinishAction(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public final void run() {
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            view.onRequestFinished();
        }
    }
}
