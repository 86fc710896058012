/*
 * Prepares the ticket type list for display by putting a placeholder entry, named from the
 * select_ticket_type string, before the fetched types, then hands the combined list to the view.
 */
package app.ticket;

import android.content.Context;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.TicketType;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TicketTypesConsumer<T> implements Consumer {

    public final RaiseTicketPresenter presenter;

    @Override
    public void accept(Object o) {
        List fetchedTypes = (List) o;
        // A null list is ignored entirely, while an empty one still yields a one-entry list
        // holding only the placeholder; three fetched types give four entries.
        if (fetchedTypes != null) {
            Context ctx = presenter.context;
            // Without a context the placeholder name cannot be loaded, so this throws rather than
            // building the list.
            if (ctx == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            List ticketTypes = new ArrayList();

            // placeholder entry shown first in the list
            TicketType selectTicketType = new TicketType();

            selectTicketType.setName(ctx.getString(R.string.select_ticket_type));
            selectTicketType.setIssueTypeId(-1);

            ticketTypes.add(selectTicketType);
            ticketTypes.addAll(fetchedTypes);

            TicketView view = presenter.getView();
            if (view != null) {
                view.showTicketTypes(ticketTypes);
            }
        }
    }

    public TicketTypesConsumer(RaiseTicketPresenter presenter) {
        this.presenter = presenter;
    }
}
