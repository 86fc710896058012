/*
 * Shared no-op Action, used where an Rx chain needs a doFinally callback.
 */
package app.home.callbacks;

import io.reactivex.functions.Action;

public final class HomeEmptyAction implements Action {
    public static final HomeEmptyAction INSTANCE = new HomeEmptyAction();

    public final void run() {
    }
}
