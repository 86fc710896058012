package com.valbelix.vguardrishta.ui.components.vguard.home;

import io.reactivex.functions.Action;

/**
 * Shared no-op action. It holds no state, so the one INSTANCE can be reused everywhere.
 */
public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE=new EmptyAction();

    // Nothing to do when the request ends
    @Override
    public final void run() {

    }
}
