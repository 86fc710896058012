/*
 * Handler for a notification status response that reloads the notification count through the
 * presenter, whatever status came back.
 */
package app.notification.alert;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationPresenter;

import io.reactivex.functions.Consumer;

public final class NotificationStatusConsumer<T> implements Consumer<Status> {
    public final NotificationPresenter presenter;

    public NotificationStatusConsumer(NotificationPresenter notificationPresenter) {
        this.presenter = notificationPresenter;
    }

    @Override
    public final void accept(Status status) {
        // Runs before the null check, so even a null status triggers the reload.
        this.presenter.loadNotificationCount();
        if (status != null) {
            status.getCode();
        }
    }
}
