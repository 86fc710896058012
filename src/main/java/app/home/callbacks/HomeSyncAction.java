/*
 * Action that asks the presenter's view to retry the request when it runs. It does nothing when
 * the presenter returns no view.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import io.reactivex.functions.Action;

public final class HomeSyncAction implements Action {
    public final HomePresenter presenter;

    public HomeSyncAction(final HomePresenter presenter) {
        this.presenter = presenter;
    }


    public final void run() {
        final HomeView view = presenter.getView();
        if (view != null) {
            view.retryRequest();
        }

    }
}
