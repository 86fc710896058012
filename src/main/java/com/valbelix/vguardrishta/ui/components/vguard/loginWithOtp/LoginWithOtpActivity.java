/*
 * Hosts the OTP sign-in form and turns the presenter's callbacks into toasts. It finishes on
 * success so the caller's screen comes back. The progress callbacks are left empty, so nothing is
 * shown while a request runs.
 */
package com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp;

import android.widget.Toast;

import app.auth.contract.BaseActivity;
import app.core.main.ui.screens.fragments.account.otplogin.LogInWithOtpFragment;
import app.login.forgotpassword.ForgotPasswordView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;

/** Sign in with OTP: hosts the OTP sign-in form (LogInWithOtpFragment). */
public final class LoginWithOtpActivity extends BaseActivity<ForgotPasswordView, LoginWithOtpPresenter>
        implements ForgotPasswordView {
    public LoginWithOtpPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectLoginWithOtpActivity(this);
    }

    @Override
    public LoginWithOtpPresenter createPresenter() {
        return presenter;
    }

    /** Puts the OTP sign-in form in, once. */
    @Override
    public void showEmptyState() {
        // The form is added only to an empty container, so a recreated activity keeps the restored
        // form instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            AppUtils.replaceFragment(this, new LogInWithOtpFragment(), R.id.content, "LogInWithOtpFragment");
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        // Errors and plain messages reach the user in the same long toast.
        showMessage(message);
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
