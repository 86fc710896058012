/*
 * Builds a new ModelHolder on every get() from the ServiceFactory that the injected provider
 * returns, and caches no instance here. A null module or a null factory throws before anything is
 * built.
 */
package app.di.provider;

import app.model.holder.ModelHolder;
import app.network.ServiceFactory;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class DataRepositoryProvider implements javax.inject.Provider {

    public final AppModule module;
    public final javax.inject.Provider<ServiceFactory> remoteDataSourceProvider;

    public DataRepositoryProvider(AppModule appModule, javax.inject.Provider<ServiceFactory> remoteDataSourceProvider) {
        this.module = appModule;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public Object get() {
        // The factory is fetched before the module check, so its provider runs even when the
        // module is null.
        ServiceFactory remoteDataSource = this.remoteDataSourceProvider.get();
        if (this.module == null) {
            throw null;
        } else if (remoteDataSource != null) {
            ModelHolder modelHolder = new ModelHolder(remoteDataSource);
            Preconditions.checkNotNull(modelHolder, "Cannot return null from a non-@Nullable @Provides method");
            return modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "remoteDataSource");
            throw null;
        }
    }
}
