/*
 * Lists the states a ticket presenter can drive: ticket type choices, clearing, error, progress on
 * and off, failure and success.
 */
package app.ticket;

import com.valbelix.vguardrishta.models.TicketType;

import java.util.List;

import app.auth.contract.BaseView;

public interface TicketView extends BaseView {
    void showTicketTypes(List<TicketType> ticketTypes);

    void clear();

    void showError(String message);

    void showProgress();

    void hideProgress();

    void showFailure(String message);

    void showSuccess(String message);
}
