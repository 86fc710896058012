/*
 * Stores the received string as an int under "app_version" in Paper's default book, then tells the
 * login view the version is saved.
 */
package app.calnevik.login;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;

import app.base.listener.AppSession.AppData;

import io.paperdb.Paper;

import io.reactivex.functions.Consumer;

public final class LoginVersionConsumer<T> implements Consumer<String> {
    public final LogInFragmentPresenter presenter;

    public LoginVersionConsumer(LogInFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(String data) {
        if (data != null) {
            // parseInt throws NumberFormatException on non-numeric text such as "1.2". A null
            // string skips storage, but onVersionSaved still runs.
            int version = Integer.parseInt(data);
            Paper.book().write("app_version", version);
        }
        LoginView view = this.presenter.getView();
        if (view != null) {
            view.onVersionSaved();
        }
    }
}
