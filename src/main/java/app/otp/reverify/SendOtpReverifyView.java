/*
 * View contract for the re-verify screen: loader, messages, errors, dismissal, resend, finish,
 * navigation and the re-verify success callback.
 */
package app.otp.reverify;

import app.auth.contract.BaseView;

public interface SendOtpReverifyView extends BaseView {

    void showLoader();

    void hideLoader();

    void showMessage(String msg);

    void showError(String msg);

    void dismiss();

    void onResend();

    void onFinish();

    void onNavigate();

    void onReverifySuccess();
}
