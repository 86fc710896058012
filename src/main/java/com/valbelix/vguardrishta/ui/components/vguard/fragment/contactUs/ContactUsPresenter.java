/*
 * Presenter for the contact-us screen over a BaseOtpView. A null context ends construction with an
 * exception, and the repository argument is neither checked nor kept. Attaching a view makes that
 * view call onRetry.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.contactUs;

import android.content.Context;

import app.otp.base.BaseOtpView;
import app.auth.contract.Presenter;
import app.auth.data.NotificationsUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsPresenter extends BasePresenter<BaseOtpView> implements Presenter {

    public ContactUsPresenter(Context context, NotificationsUseCase repository) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public void onViewAttached() {
        BaseOtpView view = getView();
        if (view != null) {
            view.onRetry();
        }
    }
}
