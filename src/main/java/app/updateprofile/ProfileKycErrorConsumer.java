/*
 * Profile-screen error consumer that ignores what failed. If a view is attached, it passes the
 * context, R.string.something_wrong and the view to FormUtils.sendResourceTextToToast.
 */
package app.updateprofile;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import app.form.utils.FormUtils;
import io.reactivex.functions.Consumer;

public final class ProfileKycErrorConsumer<T> implements Consumer<Throwable> {
    public final UpdateProfilePresenter presenter;

    public ProfileKycErrorConsumer(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(Throwable it) {
         UpdateProfileView view = presenter.getView();
        if (view != null) {
            FormUtils.sendResourceTextToToast(this.presenter.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
        }

    }
}
