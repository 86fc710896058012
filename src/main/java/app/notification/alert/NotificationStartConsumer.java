/*
 * Subscription-start hook for notification requests: when the Disposable arrives it shows the
 * view's loading indicator and ignores the Disposable itself. Without an attached view it does
 * nothing.
 */
package app.notification.alert;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class NotificationStartConsumer<T> implements Consumer<Disposable> {
    public final NotificationPresenter presenter;

    public NotificationStartConsumer(NotificationPresenter notificationPresenter) {
        this.presenter = notificationPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        NotificationView notificationView = this.presenter.getView();
        if (notificationView != null) {
            notificationView.showLoading();
        }
    }
}
