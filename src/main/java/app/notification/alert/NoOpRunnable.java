/*
 * Shared RxJava Action with an empty body, for callbacks an operator requires.
 */
package app.notification.alert;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
