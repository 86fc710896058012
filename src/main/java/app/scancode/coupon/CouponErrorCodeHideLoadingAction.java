/*
 * RxJava Action that hides the loading indicator on the presenter's current view when it runs, and
 * does nothing if no view is attached.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Action;

public final class CouponErrorCodeHideLoadingAction implements Action {
    public final ScanCodePresenter presenter;

    public CouponErrorCodeHideLoadingAction(ScanCodePresenter presenter) {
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
