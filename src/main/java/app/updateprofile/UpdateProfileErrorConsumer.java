/*
 * Error consumer that UpdateProfileUploadTask passes to subscribe for the profile update. Whatever
 * the Throwable, it sends the something_wrong resource to the attached view through
 * FormUtils.sendResourceTextToToast. Nothing happens without a view.
 */
package app.updateprofile;

import app.form.utils.FormUtils;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import io.reactivex.functions.Consumer;

public final class UpdateProfileErrorConsumer<T> implements Consumer<Throwable> {
    public final UpdateProfilePresenter presenter;


    public UpdateProfileErrorConsumer(UpdateProfilePresenter updateProfilePresenter) {
        this.presenter = updateProfilePresenter;
    }

    @Override
    public void accept(Throwable it) {
        UpdateProfileView view = presenter.getView();
        if (view != null) {
            FormUtils.sendResourceTextToToast(presenter.context, R.string.something_wrong,
                    "context.getString(R.string.something_wrong)", view);
        }
    }
}
