/*
 * Subscription callback that starts progress on the ticket history presenter's view once RxJava
 * passes in the Disposable.
 */
package app.tickethistory;

import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class TicketHistoryStartedConsumer<T> implements Consumer<Disposable> {
    public final TicketHistoryPresenter presenter;

    public TicketHistoryStartedConsumer(TicketHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable it) {
        TicketHistoryView view = this.presenter.getView();
        // The Disposable is not kept. A null view skips the call.
        if (view != null) {
            view.showProgress();
        }
    }
}
