/*
 * Consumer of a Disposable that shows the loader on the OTP verify presenter's view when one is
 * attached.
 */
package app.otp.verify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class OtpShowLoaderConsumer<T> implements Consumer<Disposable> {

    public final OtpVerifyPresenter presenter;
    public OtpShowLoaderConsumer(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        // A null view, once the screen is gone, skips the call.
        OtpVerifyView view = this.presenter.getView();
        if (view != null) {
            view.showLoader();
        }
    }
}
