/*
 * A shared Action whose run does nothing. NotificationPresenter uses it as the doFinally step when
 * a stream needs no cleanup.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.alert;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}
