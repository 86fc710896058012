/*
 * Passes a fetched notification list to the presenter's view for display.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.models.Notifications;
import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;

import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

 public final class HomeNotificationsConsumer<T> implements Consumer<List<Notifications>> {
    public final HomePresenter presenter;

    public HomeNotificationsConsumer(final HomePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(List<Notifications> it) {
        // A null list fails this check with an exception before any view call.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // An empty list is dropped, so showNotifications is not called. The view is also skipped
        // when the presenter has none.
        if (true ^ ((Collection)it).isEmpty()) {
            final HomeView homeView = presenter.getView();
            if (homeView != null) {
                homeView.showNotifications(it);
            }
        }

    }
}
