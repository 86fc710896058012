/*
 * Takes the Disposable of a subscription, ignores it, and asks the presenter's current view to
 * react to changed products.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class CategoriesRefreshConsumer<T> implements Consumer<Disposable> {
    public final EvbeZaPresenter presenter;

    @Override
    public void accept(Disposable disposable) {
        EvbeZaView view = this.presenter.getView();
        // getView may return null when no view is attached, and the notification is then skipped.
        if (view != null) {
            view.onProductsChanged();
        }
    }

    public CategoriesRefreshConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
