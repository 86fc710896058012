/*
 * A shared no-op subscription callback: it takes the Disposable and ignores it, so subscribing has
 * no loading state or other side effect.
 */
package app.calnevik.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoginEmptyConsumer<T> implements Consumer<Disposable> {
    public static final LoginEmptyConsumer INSTANCE = new LoginEmptyConsumer();

    public LoginEmptyConsumer() {
    }

    @Override
    public final void accept(Disposable disposable) {
    }
}
