/*
 * Consumer of a Disposable that hides the loader on the OTP verify presenter's view, and does
 * nothing when the presenter has no view.
 */
package app.otp.verify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class OtpProgressConsumer<T> implements Consumer<Disposable> {

    public final OtpVerifyPresenter presenter;
    public OtpProgressConsumer(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        // Fetched on each call because the view can detach.
        OtpVerifyView view = this.presenter.getView();
        if (view != null) {
            view.hideLoader();
        }
    }
}
