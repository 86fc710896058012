/*
 * Hosts the forgot-password flow. The injected ForgotPasswordPresenter calls initView on attach,
 * which turns on the up arrow and places ForgotPasswordFragment in R.id.content. The activity's
 * own ForgotPasswordView callbacks for messages, progress, errors, OTP and success have empty
 * bodies.
 */
package com.valbelix.vguardrishta.ui.components.vguard.forgotPassword;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import app.auth.contract.BaseActivity;
import app.auth.contract.Presenter;
import app.login.forgotpassword.ForgotPasswordFragment;
import app.login.forgotpassword.ForgotPasswordView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordActivity extends BaseActivity<ForgotPasswordView, Object>
        implements ForgotPasswordView {

    @Inject
    public ForgotPasswordPresenter forgotPasswordPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectForgotPasswordActivity(this);
    }

    @Override
    public Presenter createPresenter() {
        // Returns the presenter injected in setupViews. Without injection,
        // throwUninitializedPropertyAccessException throws before the unreachable throw null.
        if (forgotPasswordPresenter != null)
            return forgotPasswordPresenter;
        else
            Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordPresenter");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item triggers the back dispatcher and is still passed on to super. A null item
        // makes checkParameterIsNotNull throw.
        if (item != null) {
            if (item.getItemId() == android.R.id.home) {
                getOnBackPressedDispatcher().onBackPressed();
            }
            return super.onOptionsItemSelected(item);
        } else {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
    }

    @Override
    public void onOtpSent() {
    }
    @Override
    public void initView() {
        // A support action bar is required here. Without one, throwNpe throws NullPointerException
        // and the fragment is never added.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ForgotPasswordFragment fragment = new ForgotPasswordFragment();
            // The fragment replaces whatever is in R.id.content and is tagged
            // "ForgotPasswordFragment".
            AppUtils.replaceFragment(this, fragment, R.id.content, "ForgotPasswordFragment");
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
    @Override
    public void showMessage(String message) {
    }
    @Override
    public void onSuccess() {
    }

    @Override
    public void showProgress() {
    }
    @Override
    public void showError(String message) {
    }
    @Override
    public void hideProgress() {
    }
}
