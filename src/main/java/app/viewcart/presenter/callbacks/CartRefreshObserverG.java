/*
 * Refreshes the cart through the presenter's view each time a Disposable arrives. It never reads
 * that Disposable.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import io.reactivex.functions.Consumer;

public final class CartRefreshObserverG<T> implements Consumer<io.reactivex.disposables.Disposable> {

    @Override
    public void accept(io.reactivex.disposables.Disposable t) {
        ViewCartView view = presenter.getView();
        // The null check lets accept run after the view is detached without throwing; the refresh
        // is simply skipped.
        if (view != null) {
            view.refreshCart();
        }
    }

    public CartRefreshObserverG(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
