/*
 * Holds the App instance for dependency providers and rejects null at construction.
 */
package app.di.provider;

import com.valbelix.vguardrishta.App;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {

    public final App app;

    public AppModule(App application) {
        if(application == null) {
            // Throws with application named in the message, so app is never null.
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        this.app = application;
    }


}
