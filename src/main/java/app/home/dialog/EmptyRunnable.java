/*
 * Shared RxJava Action that does nothing, for callbacks an operator requires.
 */
package app.home.dialog;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
