package app.belnotro;

import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroPresenter;

import w.a.u.b_2;
import w.a.w.Consumer;

/**
 * Shows the progress indicator when the load starts.
 */
public final class BelnoTroStartedConsumer<T> implements Consumer<b_2> {
    public final BelnoTroPresenter presenter;

    public BelnoTroStartedConsumer(BelnoTroPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing when getView() returns null.
     */
    @Override
    public final void accept(b_2 it) {
        BelnoTroView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }
}
