/*
 * Used by RegistrationUploadTask as the error consumer of the registerCustomer request. It tells
 * the view through onRequestFailed, ignores the Throwable, and does nothing without an attached
 * view.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Consumer;

public final class RegisterErrorConsumer<T> implements Consumer<Throwable> {
    public final RegisterProductPresenter presenter;

    public RegisterErrorConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Throwable t) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.onRequestFailed();
        }
    }
}
