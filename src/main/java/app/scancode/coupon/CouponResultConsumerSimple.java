/*
 * RxJava success callback like CouponResultConsumer, but with only two outcomes. Error code 1
 * shows the scratch card, then the coupon result, and sets AppSession.isCouponScanned. Every other
 * code, including null, goes to showError with the server message or something_wrong.
 */
package app.scancode.coupon;

import app.base.listener.AppSession;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CouponResultConsumerSimple<T> implements Consumer<CouponResponse> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(CouponResponse response) {
        if (response != null) {
            Integer num = response.getErrorCode();
            // There is no separate branch for code 2 here, so a code of 2 ends in showError rather
            // than an expired-coupon screen.
            if (num == null || num.intValue() != 1) {
                ScanCodeView view = this.presenter.getView();
                if (view != null) {
                    String errorMsg = response.getErrorMsg();
                    if (errorMsg == null) {
                        errorMsg = this.presenter.context.getString(R.string.something_wrong);
                        Intrinsics.checkExpressionValueIsNotNull(errorMsg, "context.getString(R.string.something_wrong)");
                    }
                    view.showError(errorMsg, false);
                }
            } else {
                ScanCodeView view2 = this.presenter.getView();
                if (view2 != null) {
                    view2.showScratchCard();
                }
                ScanCodeView view3 = this.presenter.getView();
                if (view3 != null) {
                    view3.showCouponResult(response);
                }
                // The flag is set after the view calls and outside their null checks, so a scan is
                // recorded even if the view has detached.
                AppSession.isCouponScanned = true;
            }
        }
    }

    public CouponResultConsumerSimple(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
