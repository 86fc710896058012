/*
 * Takes no input, as an RxJava Action; the view is looked up on each run, so a screen that
 * detached during the request gets no call, and the presenter must be non-null.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Action;

/**
 * Runs when fetching the user ends, whatever the outcome, and hides the progress.
 */
public final class LoginFinishAction implements Action {
    public final LogInWithOtpPresenter presenter;

    public LoginFinishAction(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public final void run() {
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }
}
