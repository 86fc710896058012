/*
 * Raw javax.inject Provider whose shared instance returns a new ServiceFactory on every get().
 */
package app.network;

import javax.inject.Provider;

public final class ServiceFactoryProvider implements Provider {
    public static final ServiceFactoryProvider instance = new ServiceFactoryProvider();

    @Override
    public Object get() {
        return new ServiceFactory();
    }

}
