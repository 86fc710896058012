/*
 * Routes loaded ticket types to the view: a null or empty list shows the empty state, and any
 * other list is passed unchanged to showTickets.
 */
package app.tickethistory;

import com.valbelix.vguardrishta.models.TicketType;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class TicketHistoryLoadedConsumer<T> implements Consumer<List<TicketType>> {
    public final TicketHistoryPresenter presenter;

    public TicketHistoryLoadedConsumer(TicketHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<TicketType> ticketTypes) {
        // The null test comes first, so isEmpty is never called on a null list. An empty list and
        // a null one are treated the same.
        if (ticketTypes == null || ticketTypes.isEmpty()) {
            TicketHistoryView view = this.presenter.getView();
            // A missing view drops the result in either branch.
            if (view != null) {
                view.showEmpty();
            }
        } else {
            TicketHistoryView view = this.presenter.getView();
            if (view != null) {
                view.showTickets(ticketTypes);
            }
        }
    }
}
