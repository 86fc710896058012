/*
 * Prepares the cheque photo off the main thread, then submits the bank details. onPreExecute shows
 * progress, and doInBackground encodes the session's cheque photo file into the BankDetail.
 * onPostExecute hides progress and, on a 200 status, subscribes the repository's updateBank call
 * into the presenter's disposables. That call's save progress, stop progress, status and error
 * handlers are all bound to the same presenter.
 */
package app.updatebank.ui;

import android.os.AsyncTask;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import java.io.File;

import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.util.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class ChequeUploadTask extends AsyncTask<Void, Void, Status> {
    public final BankDetail bankDetail;
    public final UpdateBankPresenter presenter;

    public ChequeUploadTask(UpdateBankPresenter paramUpdateBankPresenter, BankDetail paramBankDetail) {
        this.presenter = paramUpdateBankPresenter;
        this.bankDetail = paramBankDetail;
    }

    public com.valbelix.vguardrishta.models.Status doInBackground(Void... paramVarArgs) {
        File localFile = AppSession.AppData.getInstance().getChequeBookPhotoFile();
        // With no photo file, nothing is encoded and the result is still 200, so the details are
        // submitted without a cheque photo.
        if (localFile != null) {
            String photo = FileUtils.encodeFile(localFile, "CHEQUE", "");
            // A null or empty encoding yields a 400 status, which onPostExecute reports as a file
            // upload issue.
            if ((photo == null) || (photo.length() == 0)) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            BankDetail localBankDetail = this.bankDetail;
            if (localBankDetail != null) {
                localBankDetail.setCheckPhoto(photo);
            }
        }
        return new com.valbelix.vguardrishta.models.Status(200, "SUCCESS");
    }

    public void onPostExecute(com.valbelix.vguardrishta.models.Status paramStatus) {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        if (localUpdateBankView != null) {
            localUpdateBankView.hideProgress();
        }
        if (paramStatus == null) {
            // Intrinsics.throwNpe throws a NullPointerException, so a null status ends here and
            // the following throw is never reached.
            Intrinsics.throwNpe();
            throw null;
        }
        if (paramStatus.getCode() == 200) {
            // Cheque photo is ready; submit the bank details.
            CompositeDisposable localCompositeDisposable = this.presenter.disposables;
            // With no disposables container, the update is never subscribed and no message is
            // shown.
            if (localCompositeDisposable != null) {
                localCompositeDisposable.add(AppUtils.applySchedulers(this.presenter.bankRepository.updateBank(this.bankDetail)).doOnSubscribe(new SaveProgressConsumer<>(this.presenter)).doFinally(new StopProgressAction(this.presenter)).subscribe(new StatusConsumer<>(this.presenter), new SaveErrorConsumer<>(this.presenter)));
            }
        } else {
            localUpdateBankView = this.presenter.getView();
            if (localUpdateBankView != null) {
                localUpdateBankView.showMessage("File upload issue");
            }
        }
    }

    public void onPreExecute() {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        if (localUpdateBankView != null) {
            localUpdateBankView.showProgress();
        }
        super.onPreExecute();
    }
}
