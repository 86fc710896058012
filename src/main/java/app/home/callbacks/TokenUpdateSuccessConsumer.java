/*
 * Shared success consumer for the push-token registration call. It writes a debug log under the
 * tokenUpdate tag and ignores the returned status.
 */
package app.home.callbacks;

import android.util.Log;

import com.valbelix.vguardrishta.models.Status;
import io.reactivex.functions.Consumer;

public final class TokenUpdateSuccessConsumer<T> implements Consumer<Status> {
    public static final TokenUpdateSuccessConsumer INSTANCE = new TokenUpdateSuccessConsumer();

    public void accept(Status status) {
        Log.d("tokenUpdate", "Success");

    }
}
