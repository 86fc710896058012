/*
 * Shared no-op subscribe callback; HomePresenter passes INSTANCE so that subscribing triggers
 * nothing.
 */
package com.valbelix.vguardrishta.ui.components.vguard.home;

import io.reactivex.functions.Consumer;

public final class SubscribeConsumer<T>implements Consumer {
   public static final SubscribeConsumer INSTANCE=new SubscribeConsumer();

    // Nothing to do on subscribe
    @Override
    public void accept(Object o) {

    }
}
