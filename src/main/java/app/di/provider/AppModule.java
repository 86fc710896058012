package app.di.provider;

import com.valbelix.vguardrishta.App;

import y.o.b.o;

public final class AppModule {

    public final App app;

    public AppModule(App application) {
        // A null application never gets stored, so app is never null after construction.
        if(application == null) {
            o.g("application");
            throw null;
        }
        this.app = application;
    }


}
