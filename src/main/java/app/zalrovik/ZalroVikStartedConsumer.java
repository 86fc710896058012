package app.zalrovik;

import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikPresenter;

import w.a.u.b_2;
import w.a.w.Consumer;

/**
 * Shows the progress indicator when the load starts.
 */
public final class ZalroVikStartedConsumer<T> implements Consumer<b_2> {
    public final ZalroVikPresenter presenter;

    public ZalroVikStartedConsumer(ZalroVikPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing when getView() returns null.
     */
    @Override
    public final void accept(b_2 it) {
        ZalroVikView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }
}
