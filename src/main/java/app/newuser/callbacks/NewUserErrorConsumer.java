/*
 * An RxJava Consumer that ignores the value it receives and asks FormUtils to show the
 * something_wrong string resource in a dialog on the presenter's view.
 */
package app.newuser.callbacks;

import app.form.utils.FormUtils;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Consumer;

public final class NewUserErrorConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    public NewUserErrorConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // The argument is never inspected, so every value it receives gives the same message.
        NewUserRegView view = this.presenter.getView();
        // Without an attached view, no dialog is shown and the value is dropped.
        if (view != null) {
            FormUtils.sendResourceTextToDialog(this.presenter.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
        }
    }
}
