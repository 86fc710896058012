/*
 * An RxJava Consumer that ignores the value it receives and tells the presenter's view that
 * registration succeeded.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Consumer;

public final class NewUserRegisteredConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    public NewUserRegisteredConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        NewUserRegView view = this.presenter.getView();
        // With no attached view, the success signal is dropped.
        if (view != null) {
            view.onRegistrationSuccess();
        }
    }
}
