/*
 * A shared Consumer of Disposable that ignores the subscription. It is passed to doOnSubscribe
 * when nothing should happen at subscribe time, as in NotificationPresenter's count request.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.alert;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer<Disposable> {
    public static final NoOpConsumer instance = new NoOpConsumer<>();

    @Override
    public final void accept(Disposable disposable) {
    }
}
