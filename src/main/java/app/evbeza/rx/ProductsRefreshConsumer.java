/*
 * Ignores the Disposable it receives and asks the presenter's current view to react to changed
 * products.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class ProductsRefreshConsumer<T> implements Consumer<Disposable> {

    public final EvbeZaPresenter presenter;

    @Override
    public void accept(Disposable disposable) {
        EvbeZaView view = this.presenter.getView();
        // Without an attached view the call is skipped.
        if (view != null) {
            view.onProductsChanged();
        }
    }

    public ProductsRefreshConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
