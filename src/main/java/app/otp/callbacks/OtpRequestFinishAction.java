/*
 * Completion action that tells the presenter's current view the request has finished by calling
 * onRequestFinished. It does nothing when no view is attached.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Action;

public final class OtpRequestFinishAction implements Action {
    public final LogInWithOtpPresenter presenter;

    public OtpRequestFinishAction(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public final void run() {
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            view.onRequestFinished();
        }
    }
}
