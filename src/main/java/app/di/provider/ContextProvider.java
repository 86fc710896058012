/*
 * Supplies the application Context from the module's App each time get() is called. It fails
 * rather than returning null.
 */
package app.di.provider;

import android.content.Context;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ContextProvider implements javax.inject.Provider {

    public final AppModule module;

    public ContextProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Object get() {
        Context applicationContext = this.module.app.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "application.applicationContext");
        // A second null guard in Dagger's style. The Kotlin check above throws first if the
        // context is null.
        Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        return applicationContext;
    }
}
