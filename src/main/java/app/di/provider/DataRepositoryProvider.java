package app.di.provider;

import app.model.holder.ModelHolder;
import app.network.ServiceFactory;

import b.f.b.u.h;

import y.o.b.o;

public final class DataRepositoryProvider implements x.a.a {

    public final AppModule module;
    public final x.a.a<ServiceFactory> remoteDataSourceProvider;

    public DataRepositoryProvider(AppModule appModule, x.a.a<ServiceFactory> remoteDataSourceProvider) {
        this.module = appModule;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = this.module;
        // The factory provider's get() runs before the module check, even when module is null.
        ServiceFactory remoteDataSource = this.remoteDataSourceProvider.get();
        if (appModule == null) {
            throw null;
        } else if (remoteDataSource != null) {
            // A new ModelHolder is built on every get(); nothing is cached here.
            ModelHolder modelHolder = new ModelHolder(remoteDataSource);
            h.n(modelHolder, "Cannot return null from a non-@Nullable @Provides method");
            return modelHolder;
        } else {
            o.g("remoteDataSource");
            throw null;
        }
    }
}
