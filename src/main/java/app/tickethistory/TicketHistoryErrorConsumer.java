/*
 * Error callback for the ticket history request. Any Throwable is reduced to the something_wrong
 * string resource, read through the presenter's context and shown on the view.
 */
package app.tickethistory;

import android.content.Context;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TicketHistoryErrorConsumer<T> implements Consumer<Throwable> {
    public final TicketHistoryPresenter presenter;

    public TicketHistoryErrorConsumer(TicketHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        TicketHistoryView view = this.presenter.getView();
        // The context is touched only when a view exists, so a null view drops the error without
        // any lookup.
        if (view != null) {
            Context context = this.presenter.context;
            String string = context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showError(string);
        }
    }
}
