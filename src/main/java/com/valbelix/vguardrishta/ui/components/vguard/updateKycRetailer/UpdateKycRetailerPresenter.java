/*
 * Drives the retailer KYC screen: it loads the current KYC details and submits new ones after
 * uploading a PAN front photo held in AppSession. Submission is one stream. uploadPanCard runs
 * inside fromCallable on subscription, and flatMap then either calls updateRetailerKyc or
 * substitutes a local Status of 400, so both outcomes reach showStatus the same way. Loading is
 * shown on subscribe and hidden in doFinally through showLoading. An error at any step ends in
 * showError's generic text, and both streams are added to the inherited disposables.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer;

import android.content.Context;

import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.contract.Presenter;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.main.core.ui.screens.account.updatekycretailer.UpdateKycRetailerView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.KycRetailerDetails;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import io.reactivex.Observable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateKycRetailerPresenter extends BasePresenter<UpdateKycRetailerView> implements Presenter {
    public final Context context;
    public final KycIdTypesUseCase kycRepository;
    public final KycDetailsStatusUseCase userRepository;

    public UpdateKycRetailerPresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase,
            Context context,
            KycIdTypesUseCase kycIdTypesUseCase) {
        // A null context makes the Kotlin null check throw with the parameter name, before any
        // field is set.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.userRepository = kycDetailsStatusUseCase;
        this.context = context;
        this.kycRepository = kycIdTypesUseCase;
    }

    @Override
    public void onViewAttached() {
        UpdateKycRetailerView updateKycRetailerView = getView();
        if (updateKycRetailerView != null) {
            // With no view attached nothing happens.
            updateKycRetailerView.showInitialState();
        }
    }

    /** The retailer's current KYC (GET user/kycDetails). */
    public final void loadKycDetails() {
        // doFinally hides loading after success, error or disposal alike.
        disposables.add(AppUtils.applySchedulers(userRepository.getKycDetails())
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(kycDetails -> {
                    UpdateKycRetailerView view = getView();
                    if (view != null) {
                        view.showKycDetails(kycDetails);
                    }
                }, this::showError));
    }

    /**
     * Uploads the PAN front photo picked in this session (as KycUploadTask does for the
     * electrician's photos), then sends the KYC (POST user/updateKycReatiler). The server's
     * message is shown for codes 200 and 400; a failed upload shows "File upload issue".
     */
    public final void submitKyc(KycRetailerDetails kycRetailerDetails) {
        // The upload runs only on subscription, inside the stream, so an exception it throws ends
        // in showError rather than at the caller.
        Observable<Status> submit = Observable.fromCallable(() -> uploadPanCard(kycRetailerDetails))
                .flatMap(uploaded -> uploaded ? userRepository.updateRetailerKyc(kycRetailerDetails)
                        : Observable.just(new Status(400, "File upload issue")));
        disposables.add(AppUtils.applySchedulers(submit)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(this::showStatus, this::showError));
    }

    /** Sets the stored name of the uploaded PAN front; false if the upload failed. No photo picked: nothing to upload. */
    private static boolean uploadPanCard(KycRetailerDetails kycRetailerDetails) {
        // The file is read from the session when the stream runs, not when submitKyc is called.
        File panCardFront = AppSession.AppData.getInstance().getPanCardFrontFile();
        if (panCardFront == null) {
            // No picked photo counts as success, so the KYC is sent with whatever panCardFront the
            // details already hold.
            return true;
        }
        String name = FileUtils.uploadFile(panCardFront, "PAN_CARD_FRONT", "");
        // Assigned before the check, so a null or empty name is written into the details too,
        // though those details are then not sent.
        kycRetailerDetails.panCardFront = name;
        return name != null && name.length() != 0;
    }

    private void showLoading(boolean loading) {
        UpdateKycRetailerView view = getView();
        // true shows loading and false hides it; with no view attached neither happens.
        if (view != null && loading) {
            view.showLoading();
        } else if (view != null) {
            view.hideLoading();
        }
    }

    /** As app.kyc.update.StatusConsumer: codes 200 and 400 show the server's message, others nothing. */
    private void showStatus(Status status) {
        UpdateKycRetailerView view = getView();
        if (view != null && (status.getCode() == 200 || status.getCode() == 400)) {
            view.showStatusMessage(status.getMessage());
        }
    }

    private void showError(Throwable error) {
        UpdateKycRetailerView view = getView();
        if (view != null) {
            // The throwable's own message is dropped; every error shows the same resource text.
            view.showErrorMessage(context.getString(R.string.something_wrong));
        }
    }
}
