package app.evbeza.rx;

import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * Ignores the Disposable it receives and tells the presenter's view, when there is one, that the
 * products changed.
 */
public final class FilterRefreshConsumer<T> implements Consumer<Disposable> {

    public final EvbeZaPresenter presenter;

    @Override
    public void accept(Disposable disposable) {
        EvbeZaView view = this.presenter.getView();
        // No attached view means there is nothing to notify.
        if (view != null) {
            view.onProductsChanged();
        }

    }

    public FilterRefreshConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
