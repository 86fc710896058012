package app.home.callbacks;

import android.util.Log;

public final class TokenUpdateFailureConsumer<T> implements w.a.w.g<Throwable> {
    public static final TokenUpdateFailureConsumer INSTANCE = new TokenUpdateFailureConsumer();

    /**
     * The throwable is dropped, and only a fixed Failed line is logged.
     */
    public void accept(Throwable throwable) {
        Log.d("tokenUpdate", "Failed");
    }
}
