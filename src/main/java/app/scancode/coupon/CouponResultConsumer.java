/*
 * RxJava success callback that turns a CouponResponse into UI on the presenter's current view and
 * records a successful scan in shared session state. Error code 1 shows the scratch card, then the
 * coupon result, and sets AppSession.isCouponScanned. Code 2 calls showExpiredCoupon. Any other
 * code, including null, shows an error message.
 */
package app.scancode.coupon;

import app.base.listener.AppSession;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CouponResultConsumer<T> implements Consumer<CouponResponse> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(CouponResponse response) {
        if (response != null) {
            Integer num = response.getErrorCode();
            if (num == null || num.intValue() != 1) {
                Integer num2 = response.getErrorCode();
                if (num2 == null || num2.intValue() != 2) {
                    ScanCodeView view = this.presenter.getView();
                    if (view != null) {
                        String errorMsg = response.getErrorMsg();
                        if (errorMsg == null) {
                            errorMsg = this.presenter.context.getString(R.string.something_wrong);
                            Intrinsics.checkExpressionValueIsNotNull(errorMsg, "context.getString(R.string.something_wrong)");
                        }
                        // The message falls back to something_wrong when the response has none,
                        // and false marks this as not a session expiry.
                        view.showError(errorMsg, false);
                    }
                } else {
                    ScanCodeView view2 = this.presenter.getView();
                    if (view2 != null) {
                        view2.showExpiredCoupon(response);
                    }
                }
            } else {
                ScanCodeView view3 = this.presenter.getView();
                if (view3 != null) {
                    view3.showScratchCard();
                }
                // The view is fetched again before each call, so each call is skipped on its own
                // if getView returns null.
                ScanCodeView view4 = this.presenter.getView();
                if (view4 != null) {
                    view4.showCouponResult(response);
                }
                // The flag is set outside both null checks, so it becomes true even with no view
                // attached. Unlike CouponErrorCodeConsumer, code 2 here leads to showExpiredCoupon
                // rather than showAlreadyRedeemed.
                AppSession.isCouponScanned = true;
            }
        }
    }

    public CouponResultConsumer(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
