/*
 * Failure handler for a notification request that ignores the Throwable's content and shows the
 * localized something_wrong text on the view. When the presenter has no view attached, the error
 * is dropped.
 */
package app.notification.alert;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationPresenter;

import io.reactivex.functions.Consumer;

public final class NotificationFailureConsumer<T> implements Consumer<Throwable> {
    public final NotificationPresenter presenter;

    public NotificationFailureConsumer(NotificationPresenter notificationPresenter) {
        this.presenter = notificationPresenter;
    }

    @Override
    public final void accept(Throwable th) {
        NotificationView notificationView = this.presenter.getView();
        if (notificationView != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            notificationView.showError(string);
        }
    }
}
