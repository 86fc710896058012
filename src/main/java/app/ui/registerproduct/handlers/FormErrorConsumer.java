/*
 * An RxJava error consumer that reports a failed request through the view's onRequestFailed. The
 * Throwable itself is ignored, and nothing happens when the presenter has no view attached.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Consumer;

public final class FormErrorConsumer<T> implements Consumer<Throwable> {

    public final RegisterProductPresenter presenter;

    public FormErrorConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Throwable t) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.onRequestFailed();
        }
    }
}
