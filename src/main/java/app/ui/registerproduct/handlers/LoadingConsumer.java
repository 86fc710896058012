package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Used on the registration submit to show progress when it is subscribed; skipped without a
 * view.
 */
public final class LoadingConsumer<T> implements Consumer<Disposable> {

    public final RegisterProductPresenter presenter;


    public LoadingConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Disposable it) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.showProgress();
        }
    }
}
