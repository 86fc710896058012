/*
 * RxJava success callback that sorts a CouponResponse by its error code and sends it to one screen
 * on the presenter's current view. Code 1 goes to showInvalidCoupon and code 2 goes to
 * showAlreadyRedeemed. Any other code, including a null one, goes to showError with the server's
 * message, or with the something_wrong string when there is none.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CouponErrorCodeConsumer<T> implements Consumer<CouponResponse> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(CouponResponse response) {
        if (response != null) {
            Integer num = response.getErrorCode();
            // getErrorCode is read again for each test rather than kept in a variable. For
            // example, a code of 2 fails this test and then matches the next one.
            if (num == null || num.intValue() != 1) {
                Integer num2 = response.getErrorCode();
                if (num2 == null || num2.intValue() != 2) {
                    ScanCodeView view = this.presenter.getView();
                    if (view != null) {
                        String errorMsg = response.getErrorMsg();
                        // A missing server message falls back to the localized something_wrong
                        // text, and checkExpressionValueIsNotNull throws if getString returned
                        // null.
                        if (errorMsg == null) {
                            errorMsg = this.presenter.context.getString(R.string.something_wrong);
                            Intrinsics.checkExpressionValueIsNotNull(errorMsg, "context.getString(R.string.something_wrong)");
                        }
                        // isSessionExpired is passed as false, so this path never reports an
                        // expired session.
                        view.showError(errorMsg, false);
                    }
                } else {
                    ScanCodeView view2 = this.presenter.getView();
                    if (view2 != null) {
                        view2.showAlreadyRedeemed(response);
                    }
                }
            } else {
                ScanCodeView view3 = this.presenter.getView();
                if (view3 != null) {
                    view3.showInvalidCoupon(response);
                }
            }
        }
    }

    public CouponErrorCodeConsumer(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
