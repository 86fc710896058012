/*
 * Action that asks the presenter's view to retry its request when run. It does nothing when the
 * presenter currently has no view.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import io.reactivex.functions.Action;

public final class HomeRefreshAction implements Action {
    public final HomePresenter presenter;

    public HomeRefreshAction(final HomePresenter presenter) {
        this.presenter = presenter;
    }


    public final void run() {
        final HomeView view = presenter.getView();
        if (view != null) {
            view.retryRequest();
        }

    }
}
