/*
 * RxJava Consumer of the subscription Disposable that shows the loading indicator on the
 * presenter's current view. It ignores the Disposable and does nothing when no view is attached.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CouponResultSimpleLoadingConsumer<T> implements Consumer<Disposable> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(Disposable disposable) {
        ScanCodeView view = this.presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }

    public CouponResultSimpleLoadingConsumer(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
