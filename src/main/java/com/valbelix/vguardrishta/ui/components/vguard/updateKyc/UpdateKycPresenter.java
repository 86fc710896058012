package com.valbelix.vguardrishta.ui.components.vguard.updateKyc;

import android.content.Context;

import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.contract.Presenter;
import app.kyc.update.UpdateKycView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import y.o.b.Intrinsics;

/**
 * Presenter for KYC update that keeps its use cases and shows the submit-success state on attach.
 */
public final class UpdateKycPresenter extends BasePresenter<UpdateKycView> implements Presenter {
    public final Context context;
    public final KycIdTypesUseCase kycRepository;
    public final KycDetailsStatusUseCase userRepository;

    public UpdateKycPresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase,
            Context context,
            KycIdTypesUseCase kycIdTypesUseCase) {
        // A null context throws here before any field is set; the other arguments are stored
        // unchecked.
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        this.userRepository = kycDetailsStatusUseCase;
        this.context = context;
        this.kycRepository = kycIdTypesUseCase;
    }

    @Override
    public void onViewAttached() {
        // showSubmitSuccess is sent only when a view is attached.
        UpdateKycView updateKycView = (UpdateKycView) getView();
        if (updateKycView != null) {
            updateKycView.showSubmitSuccess();
        }
    }
}
