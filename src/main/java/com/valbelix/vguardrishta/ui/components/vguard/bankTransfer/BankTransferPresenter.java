/*
 * Adds its request subscriptions to the disposables it gets from BasePresenter. loadUser fetches
 * the member details on the schedulers AppUtils applies and marks the start and end of loading.
 * The result, or any error, goes to consumers that are given this presenter. submit hands the
 * order to ChequeUploadTask.
 */
package com.valbelix.vguardrishta.ui.components.vguard.bankTransfer;

import android.content.Context;

import app.auth.data.BankDetailsUseCase;
import app.auth.data.UserUseCase;
import app.bankTransfer.actions.BankTransferView;
import app.bankTransfer.actions.ChequeUploadTask;
import app.bankTransfer.actions.FinishLoadingAction;
import app.bankTransfer.actions.SomethingWrongErrorConsumer;
import app.bankTransfer.actions.StartLoadingConsumer;
import app.bankTransfer.actions.UserLoadedConsumer;
import app.model.holder.ModelHolder;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Bank transfer: reads the member (balance and bank detail on file) and submits the transfer. */
public final class BankTransferPresenter extends BasePresenter<BankTransferView> {
    public final Context context;
    public final ModelHolder repository;
    public final UserUseCase userUseCase;

    public BankTransferPresenter(Context context, BankDetailsUseCase bankDetailsUseCase, UserUseCase userUseCase) {
        this.context = context;
        // Only the repository of bankDetailsUseCase is kept; the use case itself is not stored.
        this.repository = bankDetailsUseCase.dataRepository;
        this.userUseCase = userUseCase;
    }

    @Override
    public void onViewAttached() {
        // Attaching the view starts the first load, so the screen needs no call of its own.
        loadUser();
    }

    public void loadUser() {
        // doFinally runs after success, after an error and on disposal alike, so the loading state
        // is always ended.
        disposables.add(AppUtils.applySchedulers(userUseCase.dataRepository.model.createService().getUserDetails())
                .doOnSubscribe(new StartLoadingConsumer<>(this))
                .doFinally(new FinishLoadingAction(this))
                .subscribe(new UserLoadedConsumer<>(this), new SomethingWrongErrorConsumer<>(this)));
    }

    /** Uploads the cheque photo, if one was taken, then submits the order. */
    public void submit(ProductOrder order) {
        new ChequeUploadTask(this, order).execute();
    }
}
