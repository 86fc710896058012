/*
 * Holds one immutable base address string, set once at construction.
 */
package app.di.provider;

/** The API's base address that the component is built with (ApiService.baseUrl). */
public final class AppApiModule {
    public final String baseUrl;

    public AppApiModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
