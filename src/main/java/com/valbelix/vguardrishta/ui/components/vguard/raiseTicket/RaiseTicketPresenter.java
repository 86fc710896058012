/*
 * Backs the raise-ticket screen. It fetches the list of ticket types through the cache use case's
 * service and reports progress, result, failure and completion to the view through helper callback
 * objects. Submission is handed to an UploadTicketTask that receives both this presenter and the
 * ticket. Attaching a view only clears it, and loading ticket types must be requested separately.
 */
package com.valbelix.vguardrishta.ui.components.vguard.raiseTicket;

import android.content.Context;

import app.ticket.TicketView;
import app.auth.contract.Presenter;
import app.auth.data.RaiseTicketUseCase;
import app.auth.data.TicketTypeListCacheUseCase;

import app.ticket.TicketFetchErrorConsumer;
import app.ticket.TicketFinishProgressAction;
import app.ticket.TicketShowProgressConsumer;
import app.ticket.TicketTypesConsumer;
import app.ticket.UploadTicketTask;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.RaiseTicket;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class RaiseTicketPresenter extends BasePresenter<TicketView> implements Presenter {
    public final RaiseTicketUseCase ticketRepository;
    public final TicketTypeListCacheUseCase ticketData;
    public final Context context;

    public RaiseTicketPresenter(TicketTypeListCacheUseCase ticketData,
                                Context context,
                                RaiseTicketUseCase ticketRepository) {
        this.ticketData = ticketData;
        this.context = context;
        this.ticketRepository = ticketRepository;
    }

    @Override
    public void onViewAttached() {
        TicketView view = getView();
        if (view != null) {
            view.clear();
        }
    }

    public void loadTicketTypes() {
        // The types come from the service of the cache use case's repository model, not from a
        // use-case method. The finish hook runs after success, error or disposal.
        disposables.add(AppUtils.applySchedulers(ticketData.dataRepository.model.createService().getTicketTypes())
                .doOnSubscribe(new TicketShowProgressConsumer<>(this))
                .doFinally(new TicketFinishProgressAction(this))
                .subscribe(new TicketTypesConsumer<>(this), new TicketFetchErrorConsumer<>(this)));
    }

    /** Uploads the issue photo, if one was taken, then posts the ticket. */
    public void submitTicket(RaiseTicket ticket) {
        // A new task is created for each submission and started with an empty argument array, so
        // calling this twice starts two independent uploads.
        new UploadTicketTask(this, ticket).execute(new Void[0]);
    }
}
