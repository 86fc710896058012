/*
 * View contract for OTP verification: messages, errors, loader, dismissal, and the OTP-verified
 * and login-success callbacks.
 */
package app.otp.verify;

import app.auth.contract.BaseView;

public interface OtpVerifyView extends BaseView {

    void showMessage(String message);

    void showError(String message);

    void dismiss();

    void onOtpVerified();

    void onLoginSuccess();

    void hideLoader();

    void showLoader();
}
