/*
 * Screen contract that the presenter's consumers and actions call to drive the screen: loading
 * state, coupon outcome screens, error messages and mobile validation.
 */
package app.scancode.coupon;

import app.auth.contract.BaseView;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.models.MobileValidation;

public interface ScanCodeView extends BaseView {
    void showCouponResult(CouponResponse response);

    void hideLoading();

    void resetView();

    void showAlreadyRedeemed(CouponResponse response);

    void showCouponDetails(CouponResponse response);

    /**
     * Every caller shown passes false for isSessionExpired.
     */
    void showError(String msg, boolean isSessionExpired);

    void showErrorMessage(String errorMsg);

    void showExpiredCoupon(CouponResponse response);

    void showInvalidCoupon(CouponResponse response);

    void showLoading();

    void showMobileValidation(MobileValidation data);

    void showScanner();

    void showScratchCard();
}
