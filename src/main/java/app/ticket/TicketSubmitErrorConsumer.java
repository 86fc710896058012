/*
 * Handles an error from the ticket submit stream by showing the localized something_wrong text;
 * UploadTicketTask subscribes it as the error callback of createTicket.
 */
package app.ticket;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TicketSubmitErrorConsumer<T> implements Consumer {

    public final RaiseTicketPresenter presenter;

    @Override
    public void accept(Object o) {
        // The thrown error is not read, and with no attached view it is dropped.
        TicketView view = presenter.getView();
        if (view != null) {
            String msg = presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(msg, "context.getString(R.string.something_wrong)");
            view.showError(msg);
        }
    }

    public TicketSubmitErrorConsumer(RaiseTicketPresenter presenter) {
        this.presenter = presenter;
    }
}
