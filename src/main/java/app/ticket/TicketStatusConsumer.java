/*
 * Turns the server status of a ticket submit into feedback on the view: success and failure
 * messages come from the status, and a missing status gets a generic localized error.
 */
package app.ticket;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TicketStatusConsumer<T> implements Consumer {

    public final RaiseTicketPresenter presenter;

    @Override
    public void accept(Object o) {
        Status status = (Status) o;

        // A null status means there is no usable reply, so the problem_occurred string is shown
        // instead.
        if (status == null) {
            TicketView view = presenter.getView();
            if (view != null) {
                String msg = presenter.context.getString(R.string.problem_occurred);
                Intrinsics.checkExpressionValueIsNotNull(msg, "context.getString(R.string.problem_occurred)");
                view.showError(msg);
            }

        } else if (status.getCode() == 200) {
            TicketView view = presenter.getView();
            if (view != null) {
                String msg = status.getMessage();
                if (msg != null) {
                    view.showSuccess(msg);

                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }

        } else if (status.getCode() == 400) {
            TicketView view = presenter.getView();
            if (view != null) {
                String msg = status.getMessage();
                if (msg != null) {
                    view.showFailure(msg);

                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    public TicketStatusConsumer(RaiseTicketPresenter presenter) {
        this.presenter = presenter;
    }
}
