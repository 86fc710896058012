package app.otp.verify;

import app.util.AppUtils;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.FetchUserAfterOtpTask;

import io.reactivex.functions.Consumer;

public final class OtpVerifyResponseConsumer<T> implements Consumer<Status> {
    public final OtpVerifyPresenter presenter;
    public OtpVerifyResponseConsumer(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }
    @Override
    public final void accept(Status status) {
        OtpVerifyView view;
        // Only code 200 shows the message and schedules the follow-up, 200 ms later through
        // AppUtils.runDelayed. Any other code shows the status message as an error.
        if (status.getCode() == 200) {
            view = this.presenter.getView();
            if (view != null) {
                view.showMessage(status.getMessage());
            }
            AppUtils.runDelayed(200L, new FetchUserAfterOtpTask(this));
            return;
        }
        view = this.presenter.getView();
        if (view != null) {
            view.showError(status.getMessage());
        }
    }
}
