/*
 * RxJava Action that hides the loading indicator on the presenter's current view when it runs, and
 * is a no-op if no view is attached.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Action;

public final class MobileValidationHideLoadingAction implements Action {
    public final ScanCodePresenter presenter;

    public MobileValidationHideLoadingAction(ScanCodePresenter presenter) {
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
