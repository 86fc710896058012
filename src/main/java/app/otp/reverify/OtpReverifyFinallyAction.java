/*
 * Final action for the re-verify OTP request: it casts the presenter's view to SendOtpView and
 * dismisses it when present. The cast throws ClassCastException if a view of another type is
 * attached.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.functions.Action;

public final class OtpReverifyFinallyAction implements Action {
    public final SendOtpForReVerifyPresenter presenter;

    public OtpReverifyFinallyAction(SendOtpForReVerifyPresenter sendOtpForReVerifyPresenter) {
        this.presenter = sendOtpForReVerifyPresenter;
    }

    @Override
    public final void run() {
        SendOtpView sendOtpView = (SendOtpView) this.presenter.getView();
        if (sendOtpView != null) {
            sendOtpView.dismiss();
        }
    }
}
