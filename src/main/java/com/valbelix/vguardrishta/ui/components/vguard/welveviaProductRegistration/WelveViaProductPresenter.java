/*
 * Passes each registration to a new WelveViaRegistrationTask built with this presenter and the
 * customer details. The presenter only stores the product list use case and the context; the
 * sending is done by the task.
 */
package com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration;

import android.content.Context;

import app.auth.data.RemoteProductListUseCase;
import app.welvevia.WelveViaProductView;
import app.welvevia.WelveViaRegistrationTask;

import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Registers an air cooler sold under the WelveVia program. */
public final class WelveViaProductPresenter extends BasePresenter<WelveViaProductView> {
    public final RemoteProductListUseCase repository;
    public final Context context;

    public WelveViaProductPresenter(RemoteProductListUseCase repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    /** Reads the photos into the registration and sends it. */
    public void register(CustomerDetailsRegistration cdr) {
        // Every call builds and executes a new task, so two submits start two registrations.
        new WelveViaRegistrationTask(this, cdr).execute();
    }
}
