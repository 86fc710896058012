package com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer;

import android.content.Context;

import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.contract.Presenter;
import app.main.core.ui.screens.account.updatekycretailer.UpdateKycRetailerView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import y.o.b.Intrinsics;

/**
 * Retailer KYC presenter; on attach the view is reset to its initial state.
 */
public final class UpdateKycRetailerPresenter extends BasePresenter<UpdateKycRetailerView> implements Presenter {
    public final Context context;
    public final KycIdTypesUseCase kycRepository;
    public final KycDetailsStatusUseCase userRepository;

    public UpdateKycRetailerPresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase,
            Context context,
            KycIdTypesUseCase kycIdTypesUseCase) {
        // A null context throws before assignment; the two use cases may be null.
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
        // When no view is attached, onViewAttached has no effect.
        UpdateKycRetailerView updateKycRetailerView = (UpdateKycRetailerView) getView();
        if (updateKycRetailerView != null) {
            updateKycRetailerView.showInitialState();
        }
    }
}
