/*
 * Shared no-op consumer of the subscription's Disposable, passed to doOnSubscribe when nothing
 * should happen on subscribe.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;

public final class HomeEmptyConsumer<T> implements Consumer<io.reactivex.disposables.Disposable> {
    public static final HomeEmptyConsumer INSTANCE = new HomeEmptyConsumer();

    public final void accept(io.reactivex.disposables.Disposable it) {
    }
}
