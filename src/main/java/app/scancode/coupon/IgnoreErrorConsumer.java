/*
 * Error callback that swallows any throwable, shared as one INSTANCE, so errors are dropped with
 * no UI.
 */
package app.scancode.coupon;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Throwable t) {
    }
}
