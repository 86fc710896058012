/*
 * Drives the bank-account update screen. It fetches the bank list and the member's saved account
 * through BankDetailsUseCase, and hands the submit to ChequeUploadTask. Each fetch passes through
 * AppUtils.applySchedulers, starts a progress hook on subscribe and ends it in doFinally. Each is
 * added to the inherited disposables. Results and errors reach the view only through the consumer
 * objects or through getView, which is null when no view is attached.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateBank;

import android.content.Context;

import app.auth.data.BankDetailsUseCase;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.UserValidationUseCase;
import app.auth.contract.Presenter;
import app.updatebank.ui.BankDetailsConsumer;
import app.updatebank.ui.ChequeUploadTask;
import app.updatebank.ui.CompleteProgressAction;
import app.updatebank.ui.DismissProgressAction;
import app.updatebank.ui.LoadErrorConsumer;
import app.updatebank.ui.SubscribeProgressConsumer;
import app.updatebank.ui.UpdateBankView;
import app.updatebank.ui.UploadProgressConsumer;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.BankDetail;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateBankPresenter extends BasePresenter<UpdateBankView> implements Presenter {
    public final BankDetailsUseCase bankRepository;
    public final Context context;
    public final KycIdTypesUseCase kycIdTypesUseCase;
    public final UserValidationUseCase userValidationUseCase;

    public UpdateBankPresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase,
            Context context,
            KycIdTypesUseCase kycIdTypesUseCase,
            BankDetailsUseCase bankDetailsUseCase,
            UserValidationUseCase userValidationUseCase) {
        // A null context makes the Kotlin null check throw with the parameter name, before any
        // field is set.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.kycIdTypesUseCase = kycIdTypesUseCase;
        this.bankRepository = bankDetailsUseCase;
        this.userValidationUseCase = userValidationUseCase;
    }

    @Override
    public void onViewAttached() {
        // Runs on each attach; with no view attached nothing is called.
        UpdateBankView updateBankView = getView();
        if (updateBankView != null) {
            updateBankView.showSaving();
        }
    }

    /** The banks for the spinner (GET banks/), after the "Select" entry. */
    public final void loadBanks() {
        // doFinally runs after success, error or disposal alike, so the progress started on
        // subscribe is always closed. disposables is used without a null check here.
        disposables.add(AppUtils.applySchedulers(bankRepository.fetchBankDetails())
                .doOnSubscribe(new SubscribeProgressConsumer(this))
                .doFinally(new CompleteProgressAction(this))
                .subscribe(new BankDetailsConsumer(this), new LoadErrorConsumer(this)));
    }

    /** The member's current bank account (GET user/bankDetails), to fill the form. */
    public final void loadBankDetail() {
        disposables.add(AppUtils.applySchedulers(bankRepository.fetchBankDetail())
                .doOnSubscribe(new UploadProgressConsumer<>(this))
                .doFinally(new DismissProgressAction(this))
                .subscribe(bankDetail -> {
                    // The view is read when the account arrives, not when the request starts, so a
                    // view detached in between receives nothing.
                    UpdateBankView view = getView();
                    if (view != null) {
                        view.showBankDetail(bankDetail);
                    }
                }, new LoadErrorConsumer(this)));
    }

    /** Encodes the cheque photo picked in this session, then sends the account (ChequeUploadTask). */
    public final void submitBankDetails(BankDetail bankDetail) {
        // Runs outside disposables, so clearing them does not reach this task.
        new ChequeUploadTask(this, bankDetail).execute();
    }
}
