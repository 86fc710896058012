/*
 * RxJava Action used as the doFinally step of the bonus-point request in
 * ScratchCardCancelListener. It hides loading after success, error or disposal when a view is
 * attached.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Action;

public final class FinallyHideLoadingAction implements Action {
    public final ScanCodePresenter presenter;

    public FinallyHideLoadingAction(ScanCodePresenter presenter) {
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
