/*
 * RxJava doOnSubscribe hook, used by ScratchCardCancelListener, that shows the loading indicator
 * on the presenter's current view as soon as the request is subscribed. It is skipped when no view
 * is attached.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubscribeLoadingConsumer<T> implements Consumer<Disposable> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(Disposable disposable) {
        ScanCodeView view = this.presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }

    public SubscribeLoadingConsumer(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
