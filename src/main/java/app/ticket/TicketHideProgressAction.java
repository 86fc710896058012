/*
 * Hides the ticket progress indicator when run; UploadTicketTask passes it to doFinally, so the
 * indicator clears after the submit succeeds or fails.
 */
package app.ticket;

import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;

import io.reactivex.functions.Action;

public final class TicketHideProgressAction implements Action {

    public final RaiseTicketPresenter presenter;

    @Override
    public final void run() {
        TicketView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    public TicketHideProgressAction(RaiseTicketPresenter presenter) {
        this.presenter = presenter;
    }
}
