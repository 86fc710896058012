/*
 * Background task that uploads up to five image files held in AppSession: selfie, ID front and
 * back, PAN front and back. It writes each string that uploadFile returns into the KycDetails it
 * was given, then submits those details. doInBackground stops at the first failed upload and
 * returns a Status of 400. onPostExecute hides the loader, then either starts the RxJava updateKyc
 * submission on the presenter's disposables or shows a status message. The KycDetails object is
 * changed in place, so the caller's instance also holds the uploaded values.
 */
package app.kyc.update;

import android.os.AsyncTask;

import app.auth.data.KycDetailsStatusUseCase;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class KycUploadTask extends AsyncTask<Void, Integer, Status> {

    public final UpdateKycPresenter presenter;
    /**
     * Filled in during doInBackground, then sent by onPostExecute.
     */
    public final KycDetails kycDetails;

    public KycUploadTask(UpdateKycPresenter presenter, KycDetails kycDetails) {
        this.presenter = presenter;
        this.kycDetails = kycDetails;
    }

    @Override public com.valbelix.vguardrishta.models.Status doInBackground(Void[] params) {
        // AsyncTask hands in a varargs array, which is empty rather than null when execute() gets
        // no arguments; its contents are never read.
        if (params == null) {
            Intrinsics.checkNotNullParameter(null, "params");
            throw null;
        }

        // Each image is optional, and a null file skips that upload. With no files at all, the
        // task returns 200 without uploading anything.
        File file = AppSession.AppData.getInstance().getUserPhotoFile();
        String encodeData;
        if (file != null) {
            encodeData = FileUtils.uploadFile(file, "PROFILE", "");
            // A null or empty result counts as failure. Uploads already done stay written into
            // kycDetails, and later files are not tried.
            if (encodeData == null || encodeData.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            } else {
                kycDetails.setSelfie(encodeData);
            }
        }
        file = AppSession.AppData.getInstance().getIdProofFileFront();
        if (file != null) {
            encodeData = FileUtils.uploadFile(file, "ID_CARD_FRONT", "");
            if (encodeData == null || encodeData.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            } else {
                kycDetails.setAadharOrVoterOrDLFront(encodeData);
            }
        }

        file = AppSession.AppData.getInstance().getIdProofBackFile();
        if (file != null) {
            encodeData = FileUtils.uploadFile(file, "ID_CARD_BACK", "");
            if (encodeData == null || encodeData.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            } else {
                kycDetails.setAadharOrVoterOrDlBack(encodeData);
            }
        }

        file = AppSession.AppData.getInstance().getPanCardFrontFile();
        if (file != null) {
            encodeData = FileUtils.uploadFile(file, "PAN_CARD_FRONT", "");

            if (encodeData == null || encodeData.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            } else {
                kycDetails.setPanCardFront(encodeData);
            }
        }

       file = AppSession.AppData.getInstance().getPanCardBackFile();
        if (file != null) {
            encodeData = FileUtils.uploadFile(file, "PAN_CARD_BACK", "");
            if (encodeData == null || encodeData.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            } else {
                kycDetails.setPanCardBack(encodeData);
            }
        }

        return new com.valbelix.vguardrishta.models.Status(200, "SUCCESS");
    }

    /**
     * Runs on the main thread before doInBackground, so the loader appears before any upload
     * starts.
     */
    @Override public void onPreExecute() {
        UpdateKycView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }

        super.onPreExecute();
    }

    @Override public void onPostExecute(com.valbelix.vguardrishta.models.Status result) {
        UpdateKycView view2 = presenter.getView();
        if (view2 != null) {
            view2.hideLoading();
        }

        if (result == null) {
            Intrinsics.throwNpe();

            throw null;
        }
        // Code 200 means every present file uploaded. Anything else (here only 400) ends with a
        // message instead of a submit.
        if (result.getCode() == 200) {
            UpdateKycPresenter updateKycPresenter = this.presenter;
            KycDetails kycDetails = this.kycDetails;
            CompositeDisposable disposables = updateKycPresenter.disposables;
            // With no disposables the submit is skipped without notice; its own loading, status
            // and error handling come from the KycSubmit classes and StatusConsumer.
            if (disposables != null) {
                KycDetailsStatusUseCase kycUpload = updateKycPresenter.userRepository;
                if (kycDetails != null) {
                    // doOnSubscribe and doFinally bracket the request, so a second loader appears
                    // after the upload loader was hidden above. The Disposable is kept in the
                    // presenter's CompositeDisposable.
                    disposables.add(AppUtils.applySchedulers(kycUpload.updateKyc(kycDetails)).doOnSubscribe(new KycSubmitShowLoadingConsumer(updateKycPresenter)).doFinally(new KycSubmitHideLoadingAction(updateKycPresenter)).subscribe(new StatusConsumer(updateKycPresenter), new KycSubmitErrorMessageConsumer(updateKycPresenter)));
                } else {
                    Intrinsics.checkNotNullParameter(null, "kycDetails");
                    throw null;
                }
            }
        } else {
            UpdateKycView view = presenter.getView();

            if (view != null) {
                // The text is a fixed literal rather than a resource, and it does not say which
                // file failed.
                view.showStatusMessage("File upload issue");
            }
        }

    }
}
