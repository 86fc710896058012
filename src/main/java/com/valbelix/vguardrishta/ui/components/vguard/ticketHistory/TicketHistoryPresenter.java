/*
 * Loads the member's ticket history through the service built from the injected use case once a
 * view attaches. The view is set up first, then the request starts. The started, finished, loaded
 * and error stages each go to a handler object that receives this presenter rather than the view.
 */
package com.valbelix.vguardrishta.ui.components.vguard.ticketHistory;

import android.content.Context;

import app.auth.data.TicketTypeListUseCase;
import app.tickethistory.TicketHistoryErrorConsumer;
import app.tickethistory.TicketHistoryFinishedAction;
import app.tickethistory.TicketHistoryLoadedConsumer;
import app.tickethistory.TicketHistoryStartedConsumer;
import app.tickethistory.TicketHistoryView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** The member's tickets: loads ticket/history into the view. */
public final class TicketHistoryPresenter extends BasePresenter<TicketHistoryView> {
    public final Context context;
    public final TicketTypeListUseCase ticketRepository;

    public TicketHistoryPresenter(Context context, TicketTypeListUseCase ticketRepository) {
        this.context = context;
        this.ticketRepository = ticketRepository;
    }

    @Override
    public void onViewAttached() {
        TicketHistoryView view = getView();
        if (view != null) {
            view.initView();
        }
        loadHistory();
    }

    public void loadHistory() {
        // doFinally runs after success, error or disposal, so the finished handler always follows
        // the started one; the call is first passed through AppUtils.applySchedulers.
        disposables.add(AppUtils.applySchedulers(ticketRepository.dataRepository.model.createService().getTicketHistory())
                .doOnSubscribe(new TicketHistoryStartedConsumer<>(this))
                .doFinally(new TicketHistoryFinishedAction(this))
                .subscribe(new TicketHistoryLoadedConsumer<>(this), new TicketHistoryErrorConsumer<>(this)));
    }
}
