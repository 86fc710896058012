/*
 * Runs when a login request is subscribed: it receives the Disposable without keeping it and shows
 * the loading indicator on the attached view, if there is one.
 */
package app.calnevik.login;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoginProgressConsumer<T> implements Consumer<Disposable> {
    public final LogInFragmentPresenter presenter;

    public LoginProgressConsumer(LogInFragmentPresenter presenter) {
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
