/*
 * Hides the ticket progress indicator when run, doing nothing if the presenter has no view; its
 * body matches TicketHideProgressAction.
 */
package app.ticket;

import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;

import io.reactivex.functions.Action;

public final class TicketFinishProgressAction implements Action {

    public final RaiseTicketPresenter presenter;

    @Override
    public final void run() {
        TicketView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    public TicketFinishProgressAction(RaiseTicketPresenter presenter) {
        this.presenter = presenter;
    }
}
