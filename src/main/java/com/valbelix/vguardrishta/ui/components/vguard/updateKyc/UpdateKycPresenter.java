/*
 * Drives the electrician KYC screen. It fetches the id types and the current KYC details through
 * two use cases and hands submission to KycUploadTask. Each fetch shows loading on subscribe and
 * hides it in doFinally. Results and errors go through consumer objects that receive this
 * presenter. Both fetches are added to the inherited disposables without a null check, so those
 * must exist before a load is called.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateKyc;

import android.content.Context;

import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.contract.Presenter;
import app.kyc.update.ErrorMessageConsumer;
import app.kyc.update.KycDetailsErrorMessageConsumer;
import app.kyc.update.HideLoadingAction;
import app.kyc.update.KycDetailsHideLoadingAction;
import app.kyc.update.IdTypesConsumer;
import app.kyc.update.KycDetailsConsumer;
import app.kyc.update.KycUploadTask;
import app.kyc.update.ShowLoadingConsumer;
import app.kyc.update.KycDetailsShowLoadingConsumer;
import app.kyc.update.UpdateKycView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.KycDetails;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateKycPresenter extends BasePresenter<UpdateKycView> implements Presenter {
    public final Context context;
    public final KycIdTypesUseCase kycRepository;
    public final KycDetailsStatusUseCase userRepository;

    public UpdateKycPresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase,
            Context context,
            KycIdTypesUseCase kycIdTypesUseCase) {
        // A null context makes the Kotlin null check throw with the parameter name, before any
        // field is set.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.userRepository = kycDetailsStatusUseCase;
        this.context = context;
        this.kycRepository = kycIdTypesUseCase;
    }

    @Override
    public void onViewAttached() {
        UpdateKycView updateKycView = getView();
        if (updateKycView != null) {
            // Called on each attach; with no view attached nothing happens.
            updateKycView.showSubmitSuccess();
        }
    }

    /** The id types for the spinner (GET user/kycIdTypes), after the "Select" entry. */
    public final void loadKycIdTypes() {
        // The KYC fetch below uses its own set of loading, result and error objects, separate from
        // these.
        disposables.add(AppUtils.applySchedulers(kycRepository.fetchKycIdTypes())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new IdTypesConsumer(this), new ErrorMessageConsumer(this)));
    }

    /** The member's current KYC (GET user/kycDetails). */
    public final void loadKycDetails() {
        disposables.add(AppUtils.applySchedulers(userRepository.getKycDetails())
                .doOnSubscribe(new KycDetailsShowLoadingConsumer(this))
                .doFinally(new KycDetailsHideLoadingAction(this))
                .subscribe(new KycDetailsConsumer(this), new KycDetailsErrorMessageConsumer(this)));
    }

    /** Uploads the photos picked in this session, then sends the KYC (KycUploadTask). */
    public final void submitKyc(KycDetails kycDetails) {
        // Runs outside disposables, so clearing them does not reach this task.
        new KycUploadTask(this, kycDetails).execute();
    }
}
