/*
 * Error consumer for the profile screen. It discards the throwable and, only when the presenter
 * has a view, calls FormUtils.sendResourceTextToToast with the context, the something_wrong
 * resource and the view.
 */
package app.updateprofile;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import app.form.utils.FormUtils;
import io.reactivex.functions.Consumer;

public final class ProfileErrorConsumer<T> implements Consumer<Throwable> {
    public final UpdateProfilePresenter presenter;

    public ProfileErrorConsumer(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(Throwable it) {
        final UpdateProfileView view = presenter.getView();
        if (view != null) {
            FormUtils.sendResourceTextToToast(this.presenter.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
        }

    }
}
