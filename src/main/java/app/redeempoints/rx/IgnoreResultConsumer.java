/*
 * Consumer that discards the Disposable it receives, shared through a single INSTANCE created with
 * the diamond.
 */
package app.redeempoints.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class IgnoreResultConsumer<T> implements Consumer<Disposable> {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer<>();

    @Override public void accept(Disposable disposable){
    }
}
