/*
 * Uploads the pending profile photo and cheque photo, then submits the profile update through
 * UpdateProfilePresenter. onPreExecute shows loading, and doInBackground uploads each file found
 * in the AppSession user details and stores the returned names in the shared user object.
 * onPostExecute hides progress and then either subscribes to updateProfile or shows a file upload
 * message. The user object is changed on the background thread and sent afterwards.
 */
package app.updateprofile;

import android.os.AsyncTask;

import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import java.io.File;

import app.util.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileUploadTask extends AsyncTask<Void, Void, Status> {
    public final UpdateProfilePresenter presenter;
    public final VguardCalnevikUser user;

    public UpdateProfileUploadTask(UpdateProfilePresenter presenter, VguardCalnevikUser user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onPreExecute() {
        UpdateProfileView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
        super.onPreExecute();
    }

    @Override
    public com.valbelix.vguardrishta.models.Status doInBackground(Void[] params) {
        // execute() with no arguments passes an empty Void array, so only an explicit null array
        // reaches the throwing branch.
        if(params != null) {
            File photoFile = AppSession.AppData.getUserDetails().getUserPhotoFile();

            if(photoFile != null) {

                String photoName = FileUtils.uploadFile(photoFile, "PROFILE", "");

                // A null or empty name returns Status(400) at once, so a failed photo upload skips
                // the cheque upload. An absent photo file is not a failure.
                if(photoName ==  null || photoName.isEmpty()) {
                    return new com.valbelix.vguardrishta.models.Status(400,"Failed");
                } else {
                    user.getKycDetails().setSelfie(photoName);
                }
            }

            File chequeFile = AppSession.AppData.getUserDetails().getChequeBookPhotoFile();

            if(chequeFile != null) {
                String chequeName = FileUtils.uploadFile(chequeFile, "CHEQUE", "");

                if(chequeName ==  null || chequeName.isEmpty()) {
                    return new com.valbelix.vguardrishta.models.Status(400,"Failed");
                } else {
                    BankDetail bankDetail = user.getBankDetail();
                    // Without a BankDetail the uploaded cheque name is discarded, yet the task
                    // still reports 200.
                    if(bankDetail != null)
                        bankDetail.setCheckPhoto(chequeName);
                }

            }


            // With neither file present, nothing is uploaded and the result is still Status(200,
            // SUCCESS), so the profile update is sent anyway.
            return new com.valbelix.vguardrishta.models.Status(200,"SUCCESS");
        } else {
            Intrinsics.checkNotNullParameter(null, "params");
            throw null;
        }
    }

    @Override
    public void onPostExecute(com.valbelix.vguardrishta.models.Status result) {
        // Progress is hidden for every result, before the code is checked.
        UpdateProfileView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
        if (result != null) {
            if (result.getCode() == 200) {
                CompositeDisposable compositeDisposable = presenter.disposables;
                if (compositeDisposable != null) {
                    // The update subscription is held in the presenter's CompositeDisposable. If
                    // that field is null, the update is never started and no message is shown.
                    compositeDisposable.add(AppUtils.applySchedulers(presenter.userValidationUseCase.updateProfile(user)).doOnSubscribe(new ProfileRefreshConsumer<>(presenter)).doFinally(new ProfileRefreshAction(presenter)).subscribe(new UpdateProfileStatusConsumer<>(presenter), new UpdateProfileErrorConsumer<>(presenter)));
                }
            } else {
                // Only the 400 from a failed upload reaches here. A fixed text is shown instead of
                // the Status message.
                UpdateProfileView view1 = presenter.getView();
                if (view1 != null) {
                    view1.showMessage("File upload issue");
                }
            }
        } else {
            // doInBackground here either returns a Status or throws, so this null branch throws.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
