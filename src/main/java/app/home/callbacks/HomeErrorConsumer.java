/*
 * Error consumer for home requests. It ignores the throwable and asks the presenter's view to show
 * its error state, doing nothing when no view is attached.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import io.reactivex.functions.Consumer;

public final class HomeErrorConsumer<T> implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public HomeErrorConsumer(final HomePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(Throwable it) {
        final HomeView homeView = presenter.getView();
        if (homeView != null) {
            homeView.showError();
        }

    }
}
