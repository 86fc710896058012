/*
 * Subscription callback that starts progress on the ZalroVik presenter's view when RxJava passes
 * in the Disposable. The Disposable is not kept.
 */
package app.zalrovik;

import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ZalroVikStartedConsumer<T> implements Consumer<Disposable> {
    public final ZalroVikPresenter presenter;

    public ZalroVikStartedConsumer(ZalroVikPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable it) {
        ZalroVikView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }
}
