/*
 * RxJava Consumer that, whatever value it receives, calls showProgress on the registration
 * presenter's view when one is available.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Consumer;

public final class RegCompleteConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    @Override
    public void accept(Object t) {
        NewUserRegView v = presenter.getView();
        if (v != null) {
            v.showProgress();
        }

    }

    public RegCompleteConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }
}
