/*
 * Handles the verify-OTP Status reply. A code of 200 hands a VerifyLoginOtpAction wrapping this
 * consumer to AppUtils.runDelayed with a delay of 200; any other code shows the status message on
 * the view.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.VerifyLoginOtpAction;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class OtpVerifyStatusConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public OtpVerifyStatusConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object value) {
        Status status = (Status) value;
        // On 200 the method returns without touching the view, so the next step rests only on the
        // scheduled action.
        if (status.getCode() == 200) {
            AppUtils.runDelayed(200L, new VerifyLoginOtpAction(this));
            return;
        }
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            view.showMessage(status.getMessage());
        }
    }
}
