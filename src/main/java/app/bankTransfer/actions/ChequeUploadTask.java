/*
 * Uploads the cheque photo held in the app session on a background thread and writes the returned
 * path into the order's bank detail. Back on the main thread, it submits the order for bank
 * transfer through the presenter's repository. The loading indicator is shown before the upload
 * and hidden after it. A failed upload ends the chain with an error message. The transfer request
 * reuses the action and consumer classes for its loading, result and error handling.
 */
package app.bankTransfer.actions;

import android.os.AsyncTask;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;

import java.io.File;

import app.model.holder.ModelHolder;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.util.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class ChequeUploadTask extends AsyncTask<Void, Void, Status> {
    public final BankTransferPresenter presenter;
    public final ProductOrder productOrder;

    public ChequeUploadTask(BankTransferPresenter bankTransferPresenter, ProductOrder productOrder) {
        this.presenter = bankTransferPresenter;
        this.productOrder = productOrder;
    }

    @Override
    public final void onPreExecute() {
        BankTransferView bankTransferView = this.presenter.getView();
        if (bankTransferView != null) {
            bankTransferView.showLoading();
        }
        super.onPreExecute();
    }

    /**
     * Runs off the main thread. With no cheque photo in the session it skips the upload and still
     * returns 200, so the transfer goes ahead without a photo path.
     */
    @Override
    public final com.valbelix.vguardrishta.models.Status doInBackground(Void... params) {
        if (params != null) {
            File chequeBookPhotoFile = AppSession.appData.getUploadData().getChequeBookPhotoFile();
            if (chequeBookPhotoFile != null) {
                String photoPath = FileUtils.uploadFile(chequeBookPhotoFile, "CHEQUE", "");
                // A null or empty path from the upload becomes a 400 status, which onPostExecute
                // shows as a file upload error.
                if (photoPath == null || photoPath.length() == 0) {
                    return new com.valbelix.vguardrishta.models.Status(400, "Failed");
                }
                // If the order has no bank detail, the uploaded path is dropped and the result is
                // still success.
                BankDetail bankDetail = this.productOrder.getBankDetail();
                if (bankDetail != null) {
                    bankDetail.setCheckPhoto(photoPath);
                }
            }
            return new com.valbelix.vguardrishta.models.Status(200, "SUCCESS");
        }
        // A null varargs array is rejected by throwing; execute() with no arguments passes an
        // empty array and reaches the branch above.
        Intrinsics.checkNotNullParameter(null, "params");
        throw null;
    }

    /**
     * Runs on the main thread after the upload. Hiding the indicator here is balanced by the
     * transfer subscription, which shows it again on subscribe and hides it in doFinally.
     */
    @Override
    public final void onPostExecute(com.valbelix.vguardrishta.models.Status status) {
        BankTransferView bankTransferView = this.presenter.getView();
        if (bankTransferView != null) {
            bankTransferView.hideLoading();
        }
        // doInBackground returns a non-null status or throws, so this null branch can only be
        // reached if that changes.
        if (status == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (status.getCode() == 200) {
            BankTransferPresenter bankTransferPresenter = this.presenter;
            ProductOrder order = this.productOrder;
            CompositeDisposable compositeDisposable = bankTransferPresenter.disposables;
            // The transfer request is started only when the presenter holds a disposables
            // container, and adding it there ties the subscription's lifetime to that container.
            if (compositeDisposable != null) {
                ModelHolder repository = bankTransferPresenter.repository;
                if (order == null) {
                    Intrinsics.checkNotNullParameter(null, "po");
                    throw null;
                }
                // Loading shows on subscribe and hides when the stream ends either way. A Status
                // reply goes to StatusResultConsumer, and any error shows the generic message.
                compositeDisposable.add(AppUtils.applySchedulers(repository.model.createService().transferToBank(order))
                        .doOnSubscribe(new ResubscribeLoadingConsumer<>(bankTransferPresenter))
                        .doFinally(new CompleteLoadingAction(bankTransferPresenter))
                        .subscribe(new StatusResultConsumer<>(bankTransferPresenter), new SomethingWrongRetryConsumer<>(bankTransferPresenter)));
            }
        } else {
            // Any upload status other than 200, such as the 400 from an empty path, ends here
            // without calling the transfer service.
            BankTransferView bankTransferView2 = this.presenter.getView();
            if (bankTransferView2 != null) {
                bankTransferView2.showError("File upload issue");
            }
        }
    }
}
