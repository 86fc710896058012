/*
 * Declares five required callbacks (messages, success, errors and the progress pair) and four
 * optional ones, whose empty defaults make any call a screen does not override a no-op.
 */
package app.login.forgotpassword;

import app.auth.contract.BaseView;

/**
 * The forgot-password and OTP sign-in screens: the activities that host the forms and the
 * forgot-password form itself. A screen leaves out the calls its presenter never makes to it.
 */
public interface ForgotPasswordView extends BaseView {
    void showMessage(String message);

    void onSuccess();

    void showProgress();

    void showError(String message);

    void hideProgress();

    /** Puts the forgot-password form in (ForgotPasswordPresenter). */
    default void initView() {
    }

    /**
     * Empty unless overridden, like showProgressDialog below.
     */
    default void onOtpSent() {
    }

    /** Puts the screen's form in, or empties it (LoginWithOtpPresenter). */
    default void showEmptyState() {
    }

    default void showProgressDialog() {
    }
}
