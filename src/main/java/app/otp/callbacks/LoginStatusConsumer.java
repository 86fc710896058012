/*
 * Handles the login Status reply. The status message goes to the view whatever the code, and only
 * a code of 200 also calls onLoginSuccess.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Consumer;

public final class LoginStatusConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public LoginStatusConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object value) {
        Status status = (Status) value;
        LoginOtpView view;
        if (status == null || status.getCode() != 200) {
            view = this.presenter.getView();
            if (view != null) {
                view.showMessage(status.getMessage());
            }
        } else {
            view = this.presenter.getView();
            if (view != null) {
                view.showMessage(status.getMessage());
            }
            // The view is fetched again before onLoginSuccess, so that call is skipped on its own
            // if the view is gone, and the message is always shown first in this branch.
            view = this.presenter.getView();
            if (view != null) {
                view.onLoginSuccess();
            }
        }
    }
}
