/*
 * Contract for the ticket history screen: the ticket list or an empty state, error text, and
 * progress display.
 */
package app.tickethistory;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.TicketType;

import java.util.List;

public interface TicketHistoryView extends BaseView {
    void initView();

    void showError(String message);

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showTickets(List<TicketType> tickets);
}
