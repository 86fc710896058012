/*
 * Shows the ticket progress indicator; UploadTicketTask passes it to doOnSubscribe, so the
 * indicator appears as the ticket submit request is subscribed.
 */
package app.ticket;

import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;

import io.reactivex.functions.Consumer;

public final class TicketStartProgressConsumer<T> implements Consumer {

    public final RaiseTicketPresenter presenter;

    @Override
    public void accept(Object o) {
        TicketView view = presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }

    public TicketStartProgressConsumer(RaiseTicketPresenter presenter) {
        this.presenter = presenter;
    }
}
