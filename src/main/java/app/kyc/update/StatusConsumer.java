/*
 * Success callback for a Status-emitting stream such as the KYC submit. A null Status shows the
 * problem_occurred string as an error. Codes 200 and 400 pass the Status message to
 * showStatusMessage. Any other code is ignored without feedback, and nothing is shown while no
 * view is attached.
 */
package app.kyc.update;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer for showing Status.
 */
public final class StatusConsumer<T> implements Consumer<Status> {

    public final UpdateKycPresenter presenter;

    public StatusConsumer(UpdateKycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Status it) {
        UpdateKycPresenter presenter = this.presenter;
        if (presenter == null) {
            // A null presenter raises a NullPointerException before any Status is looked at.
            throw null;
        }
        if (it == null) {
            UpdateKycView view = presenter.getView();
            if (view != null) {
                String string = presenter.context.getString(R.string.problem_occurred);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.problem_occurred)");
                view.showErrorMessage(string);
            }
            return;
        }
        // Both codes reach the same call, so the view cannot tell success from failure by the call
        // alone; for example, Status(400, "Failed") just shows "Failed".
        if (it.getCode() == 200) {
            UpdateKycView view = presenter.getView();
            if (view != null) {
                String message = it.getMessage();
                // A missing message throws inside the consumer instead of falling back to a
                // default text.
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                view.showStatusMessage(message);
            }
        } else if (it.getCode() == 400) {
            UpdateKycView view = presenter.getView();
            if (view != null) {
                String message = it.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                view.showStatusMessage(message);
            }
        }
    }
}
