/*
 * Screen contract for the notification list, covering loading, list and empty states, error text
 * and the unread count.
 */
package app.notification.alert;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.Notifications;

import java.util.List;

public interface NotificationView extends BaseView {
    void hideList();

    void hideLoading();

    void showEmptyState();

    void showError(String message);

    void showLoading();

    void showNotifications(List<Notifications> list);

    void showUnreadCount(int count);
}
