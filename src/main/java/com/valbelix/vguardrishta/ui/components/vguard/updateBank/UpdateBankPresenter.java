package com.valbelix.vguardrishta.ui.components.vguard.updateBank;

import android.content.Context;

import app.auth.data.BankDetailsUseCase;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.UserValidationUseCase;
import app.auth.contract.Presenter;
import app.updatebank.ui.UpdateBankView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import y.o.b.Intrinsics;

/**
 * Presenter that keeps the bank, KYC id-type and validation use cases and puts the view into its
 * saving state once attached.
 */
public final class UpdateBankPresenter extends BasePresenter<UpdateBankView> implements Presenter {
    public final BankDetailsUseCase bankRepository;
    public final Context context;
    public final KycIdTypesUseCase repository;
    public final UserValidationUseCase pinCodeRepository;

    public UpdateBankPresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase,
            Context context,
            KycIdTypesUseCase kycIdTypesUseCase,
            BankDetailsUseCase bankDetailsUseCase,
            UserValidationUseCase userValidationUseCase) {
        // Context is the only argument checked; a null one throws before any field is assigned.
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        this.context = context;
        this.repository = kycIdTypesUseCase;
        this.bankRepository = bankDetailsUseCase;
        this.pinCodeRepository = userValidationUseCase;
    }

    @Override
    public void onViewAttached() {
        // With no view attached this does nothing, so showSaving is only sent to a live view.
        UpdateBankView updateBankView = (UpdateBankView) getView();
        if (updateBankView != null) {
            updateBankView.showSaving();
        }
    }
}
