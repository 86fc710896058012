/*
 * Error handler for the re-verify OTP request: any Throwable leads to the localized
 * something_wrong text on the attached SendOtpView, and the error's own message is never shown.
 * With no view attached nothing happens.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.functions.Consumer;

public final class OtpVerifyErrorConsumer<T> implements Consumer<Throwable> {
    public final SendOtpForReVerifyPresenter presenter;

    public OtpVerifyErrorConsumer(SendOtpForReVerifyPresenter sendOtpForReVerifyPresenter) {
        this.presenter = sendOtpForReVerifyPresenter;
    }

    @Override
    public final void accept(Throwable th) {
        // Casting a null view yields null, so the null check below still covers the detached case.
        SendOtpView sendOtpView = (SendOtpView) this.presenter.getView();
        if (sendOtpView != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            sendOtpView.showError(string);
        }
    }
}
