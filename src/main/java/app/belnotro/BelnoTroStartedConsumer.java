/*
 * Subscription callback: when a BelnoTro request is subscribed, RxJava passes its Disposable here,
 * and the presenter's view starts showing progress.
 */
package app.belnotro;

import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class BelnoTroStartedConsumer<T> implements Consumer<Disposable> {
    public final BelnoTroPresenter presenter;

    public BelnoTroStartedConsumer(BelnoTroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable it) {
        BelnoTroView view = this.presenter.getView();
        // The Disposable is not stored here. A null view skips the call.
        if (view != null) {
            view.showProgress();
        }
    }
}
