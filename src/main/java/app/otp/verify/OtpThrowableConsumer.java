/*
 * Error consumer for the OTP verify flow that shows something_wrong on the presenter's view for
 * every throwable, whatever its message.
 */
package app.otp.verify;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.reactivex.functions.Consumer;

public final class OtpThrowableConsumer<T> implements Consumer<Throwable> {

    public final OtpVerifyPresenter presenter;

    public OtpThrowableConsumer(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }

    @Override
    public final void accept(Throwable th) {
        // Without a view, the string is never loaded from the context.
        OtpVerifyView view = this.presenter.getView();
        if (view != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            view.showError(string);
        }
    }
}
