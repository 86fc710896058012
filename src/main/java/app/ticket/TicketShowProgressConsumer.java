/*
 * Shows the ticket progress indicator whenever called, ignoring its argument, and skips the call
 * when the presenter has no attached view.
 */
package app.ticket;

import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;

import io.reactivex.functions.Consumer;

public final class TicketShowProgressConsumer<T> implements Consumer {

    public final RaiseTicketPresenter presenter;

    @Override
    public void accept(Object o) {
        TicketView view = presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }

    public TicketShowProgressConsumer(RaiseTicketPresenter presenter) {
        this.presenter = presenter;
    }
}
