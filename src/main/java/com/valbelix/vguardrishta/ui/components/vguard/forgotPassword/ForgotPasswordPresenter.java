/*
 * Presenter for the forgot-password screen. When its view attaches it calls initView, which in
 * ForgotPasswordActivity sets up the up arrow and the fragment. It keeps the context and
 * repository holder but makes no requests of its own.
 */
package com.valbelix.vguardrishta.ui.components.vguard.forgotPassword;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.RepositoryHolder;
import app.login.forgotpassword.ForgotPasswordView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView>
        implements Presenter {

    public final Context context;
    public final RepositoryHolder repository;

    public ForgotPasswordPresenter(Context context, RepositoryHolder repository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.repository = repository;
    }

    @Override
    public void onViewAttached() {
        ForgotPasswordView view = getView();
        if (view != null) {
            view.initView();
        }
    }
}
