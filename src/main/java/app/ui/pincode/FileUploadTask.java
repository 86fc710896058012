/*
 * Uploads the KYC images held in AppSession on a background thread, writes each returned name onto
 * the user, and on success submits that user through the presenter's reUpdateKyc use case.
 * onPreExecute shows progress. doInBackground uploads each present file in a fixed order: selfie,
 * cheque, ID front, ID back, PAN, GST. onPostExecute hides progress, then either starts the Rx
 * request or shows an upload error. The presenter and the user object are shared across these
 * steps, and the uploads mutate the very user that is later sent.
 */
package app.ui.pincode;

import android.os.AsyncTask;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import java.io.File;

import app.auth.data.UserValidationUseCase;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.util.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadTask extends AsyncTask {

    public final ReUpdateKycPresenter presenter;

    /**
     * The user object that doInBackground fills with uploaded names and onPostExecute submits.
     */
    public final VguardCalnevikUser user;

    public FileUploadTask(ReUpdateKycPresenter reUpdateKycPresenter, VguardCalnevikUser vguardCalnevikUser) {
        this.presenter = reUpdateKycPresenter;
        this.user = vguardCalnevikUser;
    }

    @Override
    public void onPreExecute() {
        // Shown on the UI thread before any upload starts; onPostExecute hides it again.
        ReUpdateKycView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }
        super.onPreExecute();
    }

    // Uploads every selected file and stores the returned value on the user; an empty result aborts with 400
    @Override
    public Object doInBackground(Object[] args) {
        Void[] params = (Void[]) args;
        // A null argument array ends in the Kotlin null-parameter check throwing.
        if (params == null) {
            Intrinsics.checkNotNullParameter(null, "params");
            throw null;
        }
        // Each file is optional: a null file is skipped and leaves the matching user field as it
        // was.
        File userPhotoFile = AppSession.AppData.getKycFiles().getUserPhotoFile();
        if (userPhotoFile != null) {
            // uploadFile returns the stored name directly, so this background thread waits on each
            // upload in turn.
            String photoName = FileUtils.uploadFile(userPhotoFile, "PROFILE", "");
            // The first failure stops the rest, while names already uploaded stay on the user. For
            // example, if the ID front upload returns an empty name, selfie and cheque are set but
            // back, PAN and GST are never tried.
            if (photoName == null || photoName.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            this.user.getKycDetails().setSelfie(photoName);
        }
        File chequeBookPhotoFile = AppSession.AppData.getKycFiles().getChequeBookPhotoFile();
        if (chequeBookPhotoFile != null) {
            String chequeName = FileUtils.uploadFile(chequeBookPhotoFile, "CHEQUE", "");
            if (chequeName == null || chequeName.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            BankDetail bankDetail = this.user.getBankDetail();
            // The cheque name is recorded only when the user already has a BankDetail; otherwise
            // the upload still happens and its name is dropped.
            if (bankDetail != null) {
                bankDetail.setCheckPhoto(chequeName);
            }
        }
        File idProofFileFront = AppSession.AppData.getKycFiles().getIdProofFileFront();
        if (idProofFileFront != null) {
            String frontFileName = FileUtils.uploadFile(idProofFileFront, "ID_CARD_FRONT", "");
            if (frontFileName == null || frontFileName.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            this.user.getKycDetails().setAadharOrVoterOrDLFront(frontFileName);
        }
        File idProofBackFile = AppSession.AppData.getKycFiles().getIdProofBackFile();
        if (idProofBackFile != null) {
            String backFileName = FileUtils.uploadFile(idProofBackFile, "ID_CARD_BACK", "");
            if (backFileName == null || backFileName.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            this.user.getKycDetails().setAadharOrVoterOrDlBack(backFileName);
        }
        File panCardFile = AppSession.AppData.getKycFiles().getPanCardFrontFile();
        if (panCardFile != null) {
            String panCardName = FileUtils.uploadFile(panCardFile, "PAN_CARD_FRONT", "");
            if (panCardName == null || panCardName.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            this.user.getKycDetails().setPanCardFront(panCardName);
        }
        File gstFile = AppSession.AppData.getKycFiles().getGstFile();
        if (gstFile != null) {
            String gstName = FileUtils.uploadFile(gstFile, "GST", "");
            if (gstName == null || gstName.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            // Unlike the other images, the GST name goes on the user itself, not on its KYC
            // details.
            this.user.setGstPic(gstName);
        }
        // Reached only when every present file uploaded, including the case where no files were
        // selected.
        return new com.valbelix.vguardrishta.models.Status(200, "SUCCESS");
    }

    @Override
    public void onPostExecute(Object result) {
        com.valbelix.vguardrishta.models.Status status = (com.valbelix.vguardrishta.models.Status) result;
        // Progress is hidden before the result check. On the 200 path, ReUpdateKycShowProgressConsumer shows
        // it again for the request.
        ReUpdateKycView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
        // doInBackground as written always returns a Status, so this branch throws only on an
        // unexpected null.
        if (status == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (status.getCode() == 200) {
            ReUpdateKycPresenter reUpdateKycPresenter = this.presenter;
            VguardCalnevikUser vguardCalnevikUser = this.user;
            CompositeDisposable compositeDisposable = reUpdateKycPresenter.disposables;
            // If the presenter holds no CompositeDisposable, submission is skipped, with progress
            // already hidden.
            if (compositeDisposable != null) {
                UserValidationUseCase userValidationUseCase = reUpdateKycPresenter.userValidationUseCase;
                if (vguardCalnevikUser == null) {
                    Intrinsics.checkNotNullParameter(null, "vru");
                    throw null;
                }
                // The request is added to the presenter's CompositeDisposable, so clearing it
                // cancels the request. Progress is shown on subscribe and hidden in doFinally.
                // StatusConsumer handles the returned Status and ReUpdateKycErrorConsumer handles
                // errors.
                compositeDisposable.add(AppUtils.applySchedulers(userValidationUseCase.reUpdateKyc(vguardCalnevikUser)).doOnSubscribe(new ReUpdateKycShowProgressConsumer(reUpdateKycPresenter)).doFinally(new ReUpdateKycHideProgressAction(reUpdateKycPresenter)).subscribe(new StatusConsumer(reUpdateKycPresenter), new ReUpdateKycErrorConsumer(reUpdateKycPresenter)));
            }
        } else {
            ReUpdateKycView view2 = this.presenter.getView();
            if (view2 != null) {
                // Only reached for a non-200 upload result; the user keeps any names set before
                // the failure.
                view2.showErrorMessage("File upload issue");
            }
        }
    }
}
