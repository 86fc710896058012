/*
 * Consumes a status response and marks the session as logged out only when the status is non-null
 * with code 200. Any other code leaves the login state as it was.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.models.Status;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class HomeLoginStateConsumer<T> implements Consumer<Status> {
    public static final HomeLoginStateConsumer INSTANCE = new HomeLoginStateConsumer();

    public final void accept(Status it) {
        if (it != null && it.getCode() == 200) {
            AppSession.setLoginState(false);
        }

    }
}
