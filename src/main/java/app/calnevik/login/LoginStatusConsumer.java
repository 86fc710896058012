/*
 * Handles the Status returned for a login attempt. Code 200 shows the server message, reports
 * success for the captured username and marks AppData logged in; any other code only shows the
 * message.
 */
package app.calnevik.login;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;

import app.base.listener.AppSession.AppData;

import io.reactivex.functions.Consumer;

public final class LoginStatusConsumer<T> implements Consumer<Status> {
    public final LogInFragmentPresenter presenter;
    public final String username;

    public LoginStatusConsumer(LogInFragmentPresenter presenter, String username) {
        this.presenter = presenter;
        // The username comes from the caller at construction and is passed unchanged to
        // onLoginSuccess.
        this.username = username;
    }

    @Override
    public final void accept(Status it) {
        if (it != null && it.getCode() == 200) {
            LoginView view = presenter.getView();
            if (view != null) {
                view.showMessage(it.getMessage());
            }
            view = this.presenter.getView();
            if (view != null) {
                view.onLoginSuccess(this.username);
            }
            // The flag is set after both view callbacks, so onLoginSuccess runs while AppData
            // still reports logged out.
            AppData.INSTANCE.setLoggedIn(true);
        } else {
            LoginView view = this.presenter.getView();
            if (view != null) {
                view.showMessage(it.getMessage());
            }
        }
    }
}
