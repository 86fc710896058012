/*
 * Stateless Consumer of the subscription's Disposable that ignores it; one shared instance is
 * enough, and T is unused.
 */
package app.notification.alert;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Subscription callback that does nothing
public final class IgnoreNotificationConsumer<T> implements Consumer<Disposable> {
    public static final IgnoreNotificationConsumer INSTANCE = new IgnoreNotificationConsumer();

    @Override
    public final void accept(Disposable disposable) {
    }
}
