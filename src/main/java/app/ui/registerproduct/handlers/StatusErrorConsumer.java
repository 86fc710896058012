/*
 * An RxJava error consumer that ignores the Throwable and calls onRequestFailed on the presenter's
 * view. It does nothing when the presenter has no view attached.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Consumer;

public final class StatusErrorConsumer<T> implements Consumer<Throwable> {

    public final RegisterProductPresenter presenter;

    public StatusErrorConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Throwable t) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.onRequestFailed();
        }
    }
}
