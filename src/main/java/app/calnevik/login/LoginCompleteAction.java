/*
 * Hides the login loading indicator when the stream it is attached to runs this action; it is
 * skipped while the presenter's view is null.
 */
package app.calnevik.login;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;

import io.reactivex.functions.Action;

public final class LoginCompleteAction implements Action {
    public final LogInFragmentPresenter presenter;

    public LoginCompleteAction(LogInFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LoginView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
