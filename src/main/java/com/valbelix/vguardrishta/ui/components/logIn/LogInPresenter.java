/*
 * Login presenter that calls execute on its attached view from onViewAttached. Its constructor
 * rejects a null context.
 */
package com.valbelix.vguardrishta.ui.components.logIn;

import android.content.Context;

import app.auth.data.UserUseCase;
import app.auth.contract.Presenter;
import app.mvp.contracts.second.SecondaryActionView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class LogInPresenter extends BasePresenter<SecondaryActionView> implements Presenter {
    public LogInPresenter(Context context, UserUseCase userUseCase) {
        if (context != null) {

        } else {
            // A null context throws through Kotlin's parameter check, named "context". userUseCase
            // is not checked.
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public void onViewAttached() {
        // getView is null after detachView or once the view is collected. In that case attaching
        // does nothing.
        SecondaryActionView secondaryActionView =  getView();
        if (secondaryActionView != null) {
            secondaryActionView.execute();
        }
    }
}
