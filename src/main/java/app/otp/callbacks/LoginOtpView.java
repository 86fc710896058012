/*
 * Screen callbacks that the login-with-OTP presenter's consumers and actions call to show
 * progress, messages, sent OTPs and login outcomes.
 */
package app.otp.callbacks;

import app.auth.contract.BaseView;

public interface LoginOtpView extends BaseView {

    void hideProgress();

    void onLoginSuccess();

    void onOtpSent();

    void onRequestFinished();

    void resetForm();

    void showErrorMessage(String message);

    void showMessage(String message);

    void showProgress();

    void showUserTypeMessage(String message);
}
