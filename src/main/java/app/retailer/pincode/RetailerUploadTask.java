/*
 * Uploads the pending profile photo and cheque photo, then submits a profile update. onPreExecute
 * shows loading. doInBackground uploads each file found in the AppSession user details and writes
 * the returned names into the shared user object. onPostExecute then starts the RxJava
 * updateProfile call or reports a file upload issue. The user object is changed on the background
 * thread before it is sent.
 */
package app.retailer.pincode;

import android.os.AsyncTask;

import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import java.io.File;

import app.util.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class RetailerUploadTask extends AsyncTask<Void, Void, Status> {
    public final UpdateFennoNiaPresenter presenter;
    public final VguardCalnevikUser user;

    public RetailerUploadTask(UpdateFennoNiaPresenter presenter, VguardCalnevikUser user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override  
    public void onPreExecute() {
        RetailerView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
        super.onPreExecute();
    }

    @Override  
    public com.valbelix.vguardrishta.models.Status doInBackground(Void[] params) {
        // execute() with no arguments still passes an empty Void array, so only an explicit null
        // array reaches the throwing branch.
        if (params != null) {
            File photoFile = AppSession.AppData.getUserDetails().getUserPhotoFile();

            if(photoFile != null) {

                // The upload result string is the only success signal; null or empty counts as
                // failure.
                String file = FileUtils.uploadFile(photoFile, "PROFILE", "");

                // A failed photo upload returns Status(400) at once, so the cheque is never
                // uploaded. A missing photo file is skipped and is not a failure.
                if(file ==  null || file.isEmpty()) {
                    return new com.valbelix.vguardrishta.models.Status(400,"Failed");
                } else {
                    user.getKycDetails().setSelfie(file);
                }
            }

            File chequeFile = AppSession.AppData.getUserDetails().getChequeBookPhotoFile();

            if(chequeFile != null) {
                String targetImage = FileUtils.uploadFile(chequeFile, "CHEQUE", "");

                if(targetImage ==  null || targetImage.isEmpty()) {
                    return new com.valbelix.vguardrishta.models.Status(400,"Failed");
                } else {
                    // Without a BankDetail the uploaded cheque name is discarded, and the task
                    // still returns 200.
                    BankDetail bankDetail = user.getBankDetail();
                    if(bankDetail != null)
                        bankDetail.setCheckPhoto(targetImage);
                }

            }

            // Also reached when neither file exists, so the profile update still goes ahead with
            // no upload.
            return new com.valbelix.vguardrishta.models.Status(200,"SUCCESS");
        } else {
            Intrinsics.checkNotNullParameter(null, "params");
            throw null;
        }
    }

    @Override  
    public void onPostExecute(com.valbelix.vguardrishta.models.Status status) {
        RetailerView view = presenter.getView();
        if (view != null) {
            // Loading is hidden before the code is checked. On 200, RetailerStartConsumer shows it
            // again when the update subscribes, and RetailerCompleteAction hides it in doFinally.
            view.hideLoading();
        }
        // doInBackground here either returns a Status or throws, so this null branch throws.
        if (status == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (status.getCode() == 200) {
            CompositeDisposable compositeDisposable = presenter.disposables;
            if (compositeDisposable != null) {
                // The subscription is held in the presenter's CompositeDisposable, so disposing
                // that container cancels the update. If the field is null, the update is silently
                // not started.
                compositeDisposable.add(AppUtils.applySchedulers(presenter.userValidationUseCase.updateProfile(user)).doOnSubscribe(new RetailerStartConsumer<>(presenter)).doFinally(new RetailerCompleteAction(presenter)).subscribe(new RetailerStatusConsumer<>(presenter), new RetailerErrorConsumer<>(presenter)));
            }
        } else {
            // Only the 400 from a failed upload reaches here. A fixed English text is shown
            // instead of the Status message.
            RetailerView view2 = presenter.getView();
            if (view2 != null) {
                view2.showError("File upload issue");
            }
        }
    }
}
