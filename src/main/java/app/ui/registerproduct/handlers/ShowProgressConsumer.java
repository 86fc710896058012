package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the view's progress indicator when the request is subscribed; does nothing if no view is
 * attached.
 */
public final class ShowProgressConsumer<T> implements Consumer<Disposable> {
    public final RegisterProductPresenter presenter;

    public ShowProgressConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Disposable it) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.showProgress();
        }
    }
}
