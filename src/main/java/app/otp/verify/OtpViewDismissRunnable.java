/*
 * RxJava Action that calls dismiss() on the OTP verify presenter's view when run, and does nothing
 * if none is attached.
 */
package app.otp.verify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.reactivex.functions.Action;

public final class OtpViewDismissRunnable implements Action {

    /**
     * Presenter whose view is looked up on every run.
     */
    public final OtpVerifyPresenter presenter;
    public OtpViewDismissRunnable(OtpVerifyPresenter otpVerifyPresenter) {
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
