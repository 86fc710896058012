/*
 * A shared no-op Action for streams that need a completion callback but have nothing to do.
 */
package app.calnevik.login;

import io.reactivex.functions.Action;

public final class LoginEmptyAction implements Action {
    public static final LoginEmptyAction INSTANCE = new LoginEmptyAction();

    public LoginEmptyAction() {
    }

    @Override
    public final void run() {
    }
}
