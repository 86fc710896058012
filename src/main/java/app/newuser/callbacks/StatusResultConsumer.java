/*
 * RxJava Consumer that reads a Status result and shows its message as a success when the code is
 * 200, or as an error for any other code.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Consumer;

public final class StatusResultConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    @Override
    public void accept(Object t) {
        // The cast throws ClassCastException if the value is not a Status, and a null value throws
        // NullPointerException at getCode.
        Status status = (Status) t;
        NewUserRegView view;
        if (status.getCode() == 200) {
            view = presenter.getView();
            if (view != null) {
                view.showSuccessMessage(status.getMessage());
            }
        } else {
            view = presenter.getView();
            if (view != null) {
                view.showErrorMessage(status.getMessage());
            }
        }

    }

    public StatusResultConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }
}
