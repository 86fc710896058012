/*
 * Holds one ServiceFactory, fixed at construction, exposed as the final field model.
 */
package app.model.holder;

import app.network.ServiceFactory;

public final class ModelHolder {

    public final ServiceFactory model;

    public ModelHolder(ServiceFactory serviceFactory) {
        model = serviceFactory;
    }
}
