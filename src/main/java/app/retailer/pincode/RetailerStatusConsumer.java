/*
 * Reports the Status of a profile update on the attached RetailerView. A null Status gives the
 * problem_occurred resource text, code 200 shows the server message as a success, and code 400
 * shows it as an error. Any other code and a missing view leave the screen unchanged.
 */
package app.retailer.pincode;

import app.form.utils.FormUtils;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import io.reactivex.functions.Consumer;

public final class RetailerStatusConsumer<T> implements Consumer<Status> {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerStatusConsumer(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
        this.presenter = updateFennoNiaPresenter;
    }

    @Override
    public void accept(Status status) {
        // A null presenter field throws a NullPointerException before the status is examined.
        UpdateFennoNiaPresenter presenter = this.presenter;
        if (presenter != null) {
            if (status == null) {
                RetailerView view = presenter.getView();
                if (view != null) {
                    FormUtils.sendResourceTextToSink(presenter.context, R.string.problem_occurred,
                            "context.getString(R.string.problem_occurred)", view);
                    return;
                }
                return;
            } else if (status.getCode() == 200) {
                RetailerView view = presenter.getView();
                if (view != null) {
                    String message = status.getMessage();
                    if (message != null) {
                        view.showSuccess(message);
                        return;
                    }
                    // A 200 or 400 with a null message throws here. As the onNext consumer in
                    // RetailerUploadTask, RxJava hands that exception to RetailerErrorConsumer,
                    // which then shows something_wrong.
                    throw null;
                }
            } else if (status.getCode() == 400) {
                RetailerView view = presenter.getView();
                if (view != null) {
                    String message = status.getMessage();
                    if (message != null) {
                        view.showError(message);
                        return;
                    }
                    throw null;
                }
            }
        } else {
            throw null;
        }
    }
}
