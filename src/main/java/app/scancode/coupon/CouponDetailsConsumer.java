/*
 * RxJava success callback that passes a CouponResponse to the presenter's current view through
 * showCouponDetails.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Consumer;

public final class CouponDetailsConsumer<T> implements Consumer<CouponResponse> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(CouponResponse response) {
        // A null response or a detached view (getView returning null) is skipped silently, so
        // nothing is shown and nothing throws.
        if (response != null) {
            ScanCodeView view = this.presenter.getView();
            if (view != null) {
                view.showCouponDetails(response);
            }
        }
    }

    public CouponDetailsConsumer(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
