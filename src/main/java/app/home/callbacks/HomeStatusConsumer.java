/*
 * Success consumer that ignores the returned status, including its code, and tells the presenter's
 * view the request is complete. Nothing happens when no view is attached.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import io.reactivex.functions.Consumer;

public final class HomeStatusConsumer<T> implements Consumer<Status> {
    public final HomePresenter presenter;

    public HomeStatusConsumer(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Status it) {
        final HomeView view = presenter.getView();
        if (view != null) {
            view.onRequestComplete();
        }

    }
}
