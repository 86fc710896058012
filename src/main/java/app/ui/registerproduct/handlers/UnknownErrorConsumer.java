/*
 * Reports any request error to the view through onRequestFailed, discarding the Throwable's type
 * and message. It is skipped when the presenter has no view attached.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Consumer;

public final class UnknownErrorConsumer<T> implements Consumer<Throwable> {

    public final RegisterProductPresenter presenter;

    public UnknownErrorConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Throwable t) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.onRequestFailed();
        }
    }
}
