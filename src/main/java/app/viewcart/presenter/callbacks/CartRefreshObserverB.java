/*
 * Refreshes the cart on the presenter's view whenever a Disposable is passed to accept. The
 * Disposable itself is ignored.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import io.reactivex.functions.Consumer;

public final class CartRefreshObserverB<T> implements Consumer<io.reactivex.disposables.Disposable> {

    @Override
    public void accept(io.reactivex.disposables.Disposable t) {
        ViewCartView viewCartView = presenter.getView();
        // When no view is attached, getView returns null and the refresh is skipped rather than
        // throwing.
        if (viewCartView != null) {
            viewCartView.refreshCart();
        }
    }

    public CartRefreshObserverB(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
