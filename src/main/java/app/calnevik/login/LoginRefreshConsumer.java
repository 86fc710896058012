/*
 * Subscription-time callback for login streams. It shows the login view's loading indicator as
 * soon as subscription happens and ignores the Disposable it is handed.
 */
package app.calnevik.login;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoginRefreshConsumer<T> implements Consumer<Disposable> {
    public final LogInFragmentPresenter presenter;

    public LoginRefreshConsumer(LogInFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        LoginView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }
}
