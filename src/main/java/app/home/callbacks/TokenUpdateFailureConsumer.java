/*
 * Shared error consumer for the push-token registration call. It writes a debug log under the
 * tokenUpdate tag and discards the throwable.
 */
package app.home.callbacks;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class TokenUpdateFailureConsumer<T> implements Consumer<Throwable> {
    public static final TokenUpdateFailureConsumer INSTANCE = new TokenUpdateFailureConsumer();

    public void accept(Throwable throwable) {
        Log.d("tokenUpdate", "Failed");
    }
}
