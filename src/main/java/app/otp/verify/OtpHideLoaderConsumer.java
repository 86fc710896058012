/*
 * Consumer of a Disposable that calls hideLoader on the OTP verify presenter's view each time, if
 * a view is attached.
 */
package app.otp.verify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class OtpHideLoaderConsumer<T> implements Consumer<Disposable> {

    public final OtpVerifyPresenter presenter;

    public OtpHideLoaderConsumer(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        // getView() may be null, so the call is guarded.
        OtpVerifyView view = this.presenter.getView();
        if (view != null) {
            view.hideLoader();
        }
    }
}
