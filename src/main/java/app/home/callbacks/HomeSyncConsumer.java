/*
 * Consumer run at subscribe time with the request's Disposable. It asks the presenter's view to
 * hide its loading indicator and is skipped when the presenter has no view.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import io.reactivex.functions.Consumer;

public final class HomeSyncConsumer<T> implements Consumer<io.reactivex.disposables.Disposable> {
    public final HomePresenter presenter;

    public HomeSyncConsumer(final HomePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(io.reactivex.disposables.Disposable it) {
        final HomeView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

    }
}
