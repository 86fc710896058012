/*
 * Screen contract for WelveVia product registration that keeps network, file-upload and
 * registration errors apart, where the last two carry a message, plus a success callback that
 * receives the coupon response.
 */
package app.welvevia;

import com.valbelix.vguardrishta.models.CouponResponse;

import app.auth.contract.BaseView;

public interface WelveViaProductView extends BaseView {

    void showLoading();

    void hideLoading();

    void showNetworkError();

    void showUploadError(String error);

    void showRegistrationSuccess(CouponResponse response);

    void showRegistrationError(String error);

    void showContent();

}
