/*
 * Action that hides the loading indicator on the attached view, reversing the showLoading call
 * made by NotificationStartConsumer; a null view skips the call.
 */
package app.notification.alert;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationPresenter;

import io.reactivex.functions.Action;

public final class NotificationFinallyAction implements Action {
    public final NotificationPresenter presenter;

    public NotificationFinallyAction(NotificationPresenter notificationPresenter) {
        this.presenter = notificationPresenter;
    }

    @Override
    public final void run() {
        NotificationView notificationView = this.presenter.getView();
        if (notificationView != null) {
            notificationView.hideLoading();
        }
    }
}
