/*
 * Fluent setters store the two modules and return the builder for chaining. build passes the
 * AppModule and the builder itself to ScreenComponent, which reads the rest from it.
 */
package app.di.component;

import app.di.provider.AppApiModule;
import app.di.provider.AppModule;

/** Collects the modules and builds the ScreenComponent. */
public final class ScreenComponentBuilder {
    private AppModule appModule;
    private AppApiModule appApiModule;

    public ScreenComponentBuilder appModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    public ScreenComponentBuilder appApiModule(AppApiModule appApiModule) {
        this.appApiModule = appApiModule;
        return this;
    }

    public ScreenComponent build() {
        // Only appModule is required; appApiModule may still be null here.
        if (appModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
        return new ScreenComponent(appModule, this);
    }
}
