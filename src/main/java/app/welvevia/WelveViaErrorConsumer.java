/*
 * Error handler for the WelveVia registration call that shows the view's network error for any
 * Throwable without reading it, and does nothing when no view is attached.
 */
package app.welvevia;

import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductPresenter;

import io.reactivex.functions.Consumer;

public final class WelveViaErrorConsumer<T> implements Consumer<Throwable> {
    public final WelveViaProductPresenter presenter;

    public WelveViaErrorConsumer(WelveViaProductPresenter welveViaProductPresenter) {
        this.presenter = welveViaProductPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        WelveViaProductView view = this.presenter.getView();
        if (view != null) {
            view.showNetworkError();
        }
    }
}
