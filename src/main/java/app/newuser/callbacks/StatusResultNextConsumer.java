package app.newuser.callbacks;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Consumer;

/**
 * Code 200 shows the message as a success and then marks registration done. Other codes show the
 * message as an error and do not call showRegistrationDone.
 */
public final class StatusResultNextConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    public StatusResultNextConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        // A null status throws NullPointerException at getCode().
        Status status = (Status)t;
        NewUserRegView view;
        if (status.getCode() == 200) {
            view = presenter.getView();
            if (view != null) {
                view.showSuccessMessage(status.getMessage());
            }

            view = presenter.getView();
            if (view != null) {
                view.showRegistrationDone();
            }

        } else {
            view = presenter.getView();
            if (view != null) {
                view.showErrorMessage(status.getMessage());
            }
        }

    }


}
