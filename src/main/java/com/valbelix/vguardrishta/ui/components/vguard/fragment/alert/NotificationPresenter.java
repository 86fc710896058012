/*
 * Serves the notification screen: it fetches the alert list and the unread alert count, and marks
 * alerts as read. Each request calls createService on the use case's model, runs through
 * AppUtils.applySchedulers and adds its subscription to the inherited disposables. The count
 * request shows no progress and writes to the view directly. The list and read requests hand their
 * start, finish, success and failure steps to callback classes given this presenter. On attach,
 * the presenter only hides the list.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.alert;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.NotificationsUseCase;
import app.notification.alert.IgnoreNotificationConsumer;
import app.notification.alert.NoOpRunnable;
import app.notification.alert.NotificationErrorConsumer;
import app.notification.alert.NotificationFailureConsumer;
import app.notification.alert.NotificationFinallyAction;
import app.notification.alert.NotificationListConsumer;
import app.notification.alert.NotificationStartConsumer;
import app.notification.alert.NotificationStatusConsumer;
import app.notification.alert.NotificationView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Notifications;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPresenter extends BasePresenter<NotificationView>
        implements Presenter {

    public final Context context;
    public final NotificationsUseCase repository;

    public NotificationPresenter(Context context, NotificationsUseCase repository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.repository = repository;
    }

    @Override
    public void onViewAttached() {
        NotificationView view = (NotificationView)this.getView();
        if (view != null) {
            view.hideList();
        }

    }

    public void loadNotificationCount() {
        // The count is fetched only when disposables is non-null.
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            // NoOpConsumer and NoOpAction fill the subscribe and finally hooks, so this request
            // shows and hides no progress.
            compositeDisposable.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getAlertCount()).doOnSubscribe(NoOpConsumer.instance).doFinally(NoOpAction.instance).subscribe(new Consumer<Notifications>() {
                public final void accept(Notifications notifications) {
                    // A null response or a null count leaves the view untouched. A count of 0 is
                    // non-null and is still passed to showUnreadCount.
                    if ((notifications != null ? notifications.getCount() : null) != null) {
                        NotificationView view = (NotificationView)NotificationPresenter.this.getView();
                        if (view != null) {
                            view.showUnreadCount(notifications.getCount());
                        }
                    }

                }
            }, new Consumer<Throwable>() {
                public final void accept(Throwable throwable) {
                    NotificationView view = (NotificationView)NotificationPresenter.this.getView();
                    if (view != null) {
                        // Every failure, whatever its cause, shows the same something_wrong text.
                        String t = context.getString(R.string.something_wrong);
                        Intrinsics.checkExpressionValueIsNotNull(t, "context.getString(R.string.something_wrong)");
                        view.showError(t);
                    }

                }
            }));
        }
    }

    /** The member's alerts, or the empty state. */
    public void loadNotifications() {
        // The four callback classes, each given this presenter, handle progress, showing the list
        // and reporting errors.
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getAlerts())
                .doOnSubscribe(new NotificationStartConsumer<>(this))
                .doFinally(new NotificationFinallyAction(this))
                .subscribe(new NotificationListConsumer<>(this), new NotificationErrorConsumer<>(this)));
    }

    /** Marks the alert read; the unread count is fetched again whatever the answer. */
    public void markRead(Notifications alert) {
        // The alert object is sent as given. The subscribe and finally hooks do nothing; the
        // status and failure consumers receive this presenter.
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().updateNotificationRead(alert))
                .doOnSubscribe(IgnoreNotificationConsumer.INSTANCE)
                .doFinally(NoOpRunnable.INSTANCE)
                .subscribe(new NotificationStatusConsumer<>(this), new NotificationFailureConsumer<>(this)));
    }
}
