/*
 * Error handler for a notification request: whatever the Throwable, it shows the localized
 * something_wrong text on the attached view and does nothing when no view is attached. The
 * exception itself is neither inspected nor shown.
 */
package app.notification.alert;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationPresenter;

import io.reactivex.functions.Consumer;

public final class NotificationErrorConsumer<T> implements Consumer<Throwable> {
    public final NotificationPresenter presenter;

    public NotificationErrorConsumer(NotificationPresenter notificationPresenter) {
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
