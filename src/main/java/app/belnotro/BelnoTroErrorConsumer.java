/*
 * Handles a failed BelnoTro request in RxJava. The error itself is ignored, and the presenter's
 * view, if one is attached, shows a failure.
 */
package app.belnotro;

import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroPresenter;

import io.reactivex.functions.Consumer;

public final class BelnoTroErrorConsumer<T> implements Consumer<Throwable> {
    public final BelnoTroPresenter presenter;

    public BelnoTroErrorConsumer(BelnoTroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        BelnoTroView view = this.presenter.getView();
        // When getView returns null, the error is dropped and nothing is shown.
        if (view != null) {
            view.showFailure();
        }
    }
}
