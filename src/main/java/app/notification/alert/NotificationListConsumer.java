/*
 * Success handler for the notification list: a null or empty list shows the empty state, and any
 * other list is passed unchanged to the view for display.
 */
package app.notification.alert;

import com.valbelix.vguardrishta.models.Notifications;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class NotificationListConsumer<T> implements Consumer<List<Notifications>> {
    public final NotificationPresenter presenter;

    public NotificationListConsumer(NotificationPresenter notificationPresenter) {
        this.presenter = notificationPresenter;
    }

    @Override
    public final void accept(List<Notifications> list) {
        // Null is tested before isEmpty so a null result takes the empty-state path instead of
        // throwing; for example [] shows the empty state, while a list of 3 items goes to
        // showNotifications.
        if (list == null || list.isEmpty()) {
            NotificationView notificationView = this.presenter.getView();
            if (notificationView != null) {
                notificationView.showEmptyState();
                return;
            }
            return;
        }
        NotificationView notificationView2 = this.presenter.getView();
        if (notificationView2 != null) {
            notificationView2.showNotifications(list);
        }
    }
}
