/*
 * Stateless, so one shared instance serves every subscription; the type parameter T plays no part.
 */
package app.home.dialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Subscription callback that does nothing
public final class IgnoreResultConsumer<T> implements Consumer<Disposable> {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    @Override
    public final void accept(Disposable disposable) {
    }
}
