/*
 * Handles a Status from the OTP verify request: code 200 shows the message and then calls
 * onOtpVerified, and any other code only shows the message through showMessage.
 */
package app.otp.verify;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.reactivex.functions.Consumer;

public final class OtpResponseConsumer<T> implements Consumer<Status> {

    public final OtpVerifyPresenter presenter;

    public OtpResponseConsumer(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }

    @Override
    public final void accept(Status status) {
        OtpVerifyView view;
        if (status.getCode() == 200) {
            view = this.presenter.getView();
            if (view != null) {
                view.showMessage(status.getMessage());
            }
            // The view is fetched again, so onOtpVerified is skipped if the view went away after
            // the message.
            view = this.presenter.getView();
            if (view != null) {
                view.onOtpVerified();
                return;
            }
            return;
        }
        view = this.presenter.getView();
        if (view != null) {
            view.showMessage(status.getMessage());
        }
    }
}
