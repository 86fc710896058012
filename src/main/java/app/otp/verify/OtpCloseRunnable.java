/*
 * Action that closes the OTP verify view through dismiss() when run, provided the presenter still
 * returns a view.
 */
package app.otp.verify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.reactivex.functions.Action;

public final class OtpCloseRunnable implements Action {

    /**
     * Presenter whose view may be null when run is called.
     */
    public final OtpVerifyPresenter presenter;
    public OtpCloseRunnable(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }

    @Override
    public final void run() {
        OtpVerifyView view = this.presenter.getView();
        if (view != null) {
            view.dismiss();
        }
    }
}
