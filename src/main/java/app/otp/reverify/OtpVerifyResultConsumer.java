/*
 * Result handler for the re-verify OTP request: code 200 schedules VerifyLoginOtpAction after a
 * 200L delay, and any other code shows the server's status message on the view.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.VerifyLoginOtpAction;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class OtpVerifyResultConsumer<T> implements Consumer<Status> {
    public final SendOtpForReVerifyPresenter presenter;

    public OtpVerifyResultConsumer(SendOtpForReVerifyPresenter sendOtpForReVerifyPresenter) {
        this.presenter = sendOtpForReVerifyPresenter;
    }

    @Override
    public final void accept(Status status) {
        // Only an exact 200 counts as success; for example 201 or 400 both fall through to
        // showMessage.
        if (status.getCode() == 200) {
            // Continue after a short delay once the OTP is accepted
            AppUtils.runDelayed(200L, new VerifyLoginOtpAction(this));
            // Returning here keeps a successful result from also showing the status message.
            return;
        }
        SendOtpView sendOtpView = (SendOtpView) this.presenter.getView();
        if (sendOtpView != null) {
            sendOtpView.showMessage(status.getMessage());
        }
    }
}
