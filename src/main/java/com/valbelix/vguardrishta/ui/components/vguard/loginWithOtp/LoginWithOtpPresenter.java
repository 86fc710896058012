package com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp;

import android.content.Context;

import app.login.forgotpassword.ForgotPasswordView;
import app.auth.contract.Presenter;
import app.auth.data.RepositoryHolder;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class LoginWithOtpPresenter extends BasePresenter<ForgotPasswordView> implements Presenter {
    public LoginWithOtpPresenter(Context context,
                                 RepositoryHolder repositoryHolder) {
    }

    /**
     * On attach, a present view is switched to its empty state; with no view attached the call
     * does nothing.
     */
    @Override
    public void onViewAttached() {
        ForgotPasswordView view = getView();
        if (view != null) {
            view.showEmptyState();
        }
    }
}
