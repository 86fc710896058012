/*
 * Handles the Status returned by the bank-update call. A null status shows the problem_occurred
 * string as an error. A status coded 200 or 400 shows its own message through showMessage.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StatusConsumer<T> implements Consumer<Status> {
    public final UpdateBankPresenter presenter;

    public StatusConsumer(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void accept(Status paramStatus) {
        if (paramStatus == null) {
            UpdateBankView errorView = this.presenter.getView();
            if (errorView != null) {
                String problem = this.presenter.context.getString(R.string.problem_occurred);
                errorView.showError(problem);
            }
        } else {
            UpdateBankView view;
            String message;
            if (paramStatus.getCode() == 200) {
                view = this.presenter.getView();
                if (view == null) {
                    return;
                }
                message = paramStatus.getMessage();
                // A null message on a 200 or 400 status makes Intrinsics.throwNpe throw a
                // NullPointerException instead of showing nothing.
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // Any code other than 200 or 400 returns here, with no feedback to the user.
                if (paramStatus.getCode() != 400) {
                    return;
                }
                view = this.presenter.getView();
                if (view == null) {
                    return;
                }
                message = paramStatus.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Both handled codes reach this one call. For example, a status with code 400 and
            // message X shows X as a plain message rather than through showError.
            view.showMessage(message);
        }
    }
}
