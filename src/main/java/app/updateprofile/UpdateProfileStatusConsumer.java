/*
 * Reports the Status of a profile update on UpdateProfilePresenter's view. A null Status sends
 * problem_occurred as a toast, code 200 calls showSuccess with the server message, and code 400
 * calls showMessage with it. Other codes and a missing view change nothing.
 */
package app.updateprofile;

import app.form.utils.FormUtils;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import io.reactivex.functions.Consumer;

public final class UpdateProfileStatusConsumer<T> implements Consumer<Status> {
    public final UpdateProfilePresenter presenter;

    @Override
    public void accept(Status it) {
        UpdateProfilePresenter presenter = this.presenter;
        // A null presenter field throws before the status is examined.
        if (presenter == null) {
            throw null;
        }
        if (it == null) {
            UpdateProfileView view = presenter.getView();
            if (view != null) {
                FormUtils.sendResourceTextToToast(presenter.context, R.string.problem_occurred,
                        "context.getString(R.string.problem_occurred)", view);
            }
        } else if (it.getCode() == 200) {
            UpdateProfileView view = presenter.getView();
            if (view != null) {
                String message = it.getMessage();
                if (message != null) {
                    view.showSuccess(message);
                    return;
                }
                // A null message on 200 or 400 throws here. As the onNext consumer in
                // UpdateProfileUploadTask, RxJava hands that exception to
                // UpdateProfileErrorConsumer, so the user sees something_wrong.
                throw null;
            }
        } else if (it.getCode() == 400) {
            UpdateProfileView view = presenter.getView();
            if (view != null) {
                String message = it.getMessage();
                if (message != null) {
                    view.showMessage(message);
                    return;
                }
                throw null;
            }
        }
    }

    public UpdateProfileStatusConsumer(UpdateProfilePresenter updateProfilePresenter) {
        this.presenter = updateProfilePresenter;
    }
}
