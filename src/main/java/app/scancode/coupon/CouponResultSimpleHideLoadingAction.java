/*
 * RxJava Action that, when run, hides the loading indicator on the presenter's current view, and
 * is skipped if getView returns null.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Action;

public final class CouponResultSimpleHideLoadingAction implements Action {
    public final ScanCodePresenter presenter;

    public CouponResultSimpleHideLoadingAction(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ScanCodeView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
