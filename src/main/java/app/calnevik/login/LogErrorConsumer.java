/*
 * Logs a stream error's message at error level under the tag "error"; a null message is logged as
 * the text "null".
 */
package app.calnevik.login;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer<T> implements Consumer<Throwable> {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    public LogErrorConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
        Log.e("error", String.valueOf(it.getMessage()));
    }
}
