/*
 * Turns the transfer service's Status reply into feedback on the bank transfer view. A null reply
 * shows the problem-occurred string. Code 200 shows the server message as success and marks the
 * cheque as uploaded in the app session. Code 400 shows the message as a warning. Any other code
 * produces no visible result.
 */
package app.bankTransfer.actions;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StatusResultConsumer<T> implements Consumer<Status> {
    public final BankTransferPresenter presenter;

    public StatusResultConsumer(BankTransferPresenter bankTransferPresenter) {
        this.presenter = bankTransferPresenter;
    }

    @Override
    public final void accept(Status status) {
        BankTransferPresenter bankTransferPresenter = this.presenter;
        if (status == null) {
            BankTransferView bankTransferView = bankTransferPresenter.getView();
            if (bankTransferView != null) {
                String string = bankTransferPresenter.context.getString(R.string.problem_occurred);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.problem_occurred)");
                bankTransferView.showError(string);
            }
        } else if (status.getCode() == 200) {
            BankTransferView bankTransferView = bankTransferPresenter.getView();
            if (bankTransferView != null) {
                String message = status.getMessage();
                // A null message on a 200 reply throws a NullPointerException instead of showing
                // empty text.
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                bankTransferView.showSuccess(message);
            }
            AppSession.chequeUploaded = true;
        } else if (status.getCode() == 400) {
            BankTransferView bankTransferView = bankTransferPresenter.getView();
            if (bankTransferView != null) {
                String message = status.getMessage();
                // As with 200, a 400 reply without a message throws.
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                bankTransferView.showWarning(message);
            }
        }
    }
}
