/*
 * Presenter for the engagement screen. Its only work is to call onKycCompleted on its view when
 * that view attaches, so the activity can build its toolbar.
 */
package com.valbelix.vguardrishta.ui.components.vguard.engagement;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.WhatsNewUseCase;
import app.kyc.view.KycBaseView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class EngagementPresenter extends BasePresenter<KycBaseView>
        implements Presenter {

    public EngagementPresenter(WhatsNewUseCase repository, Context context) {
        // A null context throws here at construction time.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void onViewAttached() {
        KycBaseView view = getView();
        if (view != null) {
            view.onKycCompleted();
        }
    }
}
