/*
 * Receives the TierPoints emitted by a BelnoTro request and passes them unchanged to the
 * presenter's view for display.
 */
package app.belnotro;

import com.valbelix.vguardrishta.models.TierPoints;
import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroPresenter;

import io.reactivex.functions.Consumer;

public final class BelnoTroLoadedConsumer<T> implements Consumer<TierPoints> {
    public final BelnoTroPresenter presenter;

    public BelnoTroLoadedConsumer(BelnoTroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(TierPoints it) {
        BelnoTroView view = this.presenter.getView();
        // If getView returns null at emission time, the loaded points are discarded.
        if (view != null) {
            view.showTierPoints(it);
        }
    }
}
