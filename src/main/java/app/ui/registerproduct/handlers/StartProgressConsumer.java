package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Turns the subscription into a visible progress indicator; skipped when the presenter has no view.
 */
public final class StartProgressConsumer<T> implements Consumer<Disposable> {

    public final RegisterProductPresenter presenter;

    public StartProgressConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Disposable it) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.showProgress();
        }
    }
}
