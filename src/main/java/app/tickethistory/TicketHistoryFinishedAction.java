/*
 * RxJava completion Action that hides the progress indicator on the ticket history presenter's
 * view, and does nothing when getView returns null.
 */
package app.tickethistory;

import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryPresenter;

import io.reactivex.functions.Action;

public final class TicketHistoryFinishedAction implements Action {
    public final TicketHistoryPresenter presenter;

    public TicketHistoryFinishedAction(TicketHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TicketHistoryView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }
}
