/*
 * Splash presenter that stores the non-null Context it is built with and calls execute on the
 * attached view from onViewAttached.
 */
package com.valbelix.vguardrishta.ui.components.splash;

import android.content.Context;

import app.auth.contract.Presenter;
import app.mvp.contracts.third.MultiActionView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPresenter extends BasePresenter<MultiActionView> implements Presenter {
    public final Context context;

    public SplashPresenter(Context context) {
        // A null context fails at once through Kotlin's parameter check naming "context", so the
        // final field is only ever set to a non-null value.
        if (context != null) {
            this.context = context;
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public void onViewAttached() {
        MultiActionView multiActionView = getView();
        // Skips execute when the view reference was cleared by detachView or the view was
        // collected.
        if (multiActionView != null) {
            multiActionView.execute();
        }
    }
}
