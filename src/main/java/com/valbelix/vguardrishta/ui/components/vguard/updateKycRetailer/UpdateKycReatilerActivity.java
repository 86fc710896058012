/*
 * Lets a retailer see and resend the PAN number and PAN card front photo from their KYC. After
 * injection the presenter calls showInitialState, which loads the KYC. showKycDetails then fills
 * the PAN field and the saved-photo label, and keeps the record for submitKyc. Three views share
 * the PanCardClickListener class and are told apart by the index passed with the activity. A photo
 * result with request code 10 is stored in the session's AppData and previewed.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.auth.contract.BaseActivity;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.base.listener.ProgressDialogHelper;
import app.main.core.ui.screens.account.updatekycretailer.UpdateKycRetailerView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.FileUploader;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.KycRetailerDetails;

import java.io.File;

import unnamed.PanCardClickListener;

/** A retailer updates their KYC: the PAN number and the PAN card's front photo. Opened from home's KYC prompt. */
public final class UpdateKycReatilerActivity extends BaseActivity<UpdateKycRetailerView, Object> implements UpdateKycRetailerView {
    /**
     * createPresenter returns this field, so it stays null until setupViews has run the injection.
     */
    public UpdateKycRetailerPresenter presenter;
    /** The KYC as loaded: its PAN photo is previewed until a new one is picked. */
    public KycDetails kycDetails = new KycDetails();
    /**
     * Built in setupViews, so showLoading and hideLoading need setupViews to have run first.
     */
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_kyc_retailer;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectUpdateKycRetailerActivity(this);
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        // Each time this screen is set up, a new FileUploader is handed to the session.
        AppSession.INSTANCE.setFileUploader(new FileUploader());
        findViewById(R.id.llUpdatePanFront).setOnClickListener(new PanCardClickListener(0, this));
        findViewById(R.id.ivPanCardFront).setOnClickListener(new PanCardClickListener(1, this));
        findViewById(R.id.btnSubmit).setOnClickListener(new PanCardClickListener(2, this));
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /** Sends the PAN number typed and the PAN photo (a newly picked one is uploaded first). */
    public static void submitKyc(UpdateKycReatilerActivity activity) {
        KycRetailerDetails details = new KycRetailerDetails();
        // The text is trimmed, so surrounding spaces are dropped, and an empty field is sent as an
        // empty string.
        details.panCardNo = ((EditText) activity.findCachedViewById(R.id.etPanNo)).getText().toString().trim();
        // The photo name comes from the record last passed to showKycDetails, or from the empty
        // KycDetails the field starts with.
        details.panCardFront = activity.kycDetails.getPanCardFront();
        activity.presenter.submitKyc(details);
    }

    /** Asks where the photo comes from: item 0 the camera, item 1 the gallery. */
    public static void selectImage(UpdateKycReatilerActivity activity, int requestCode) {
        // Any item other than 0 goes to the gallery, and both paths pass the same requestCode on
        // so onActivityResult receives it back.
        new AlertDialog.Builder(activity).setTitle(R.string.select_photo).setItems(R.array.photo_sources, (dialog, which) -> {
            if (which == 0) {
                FileUtils.takePhoto(activity, requestCode);
            } else {
                FileUtils.pickPhoto(activity, requestCode);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = FileUtils.fileFromResult(this, resultCode, data);
        // A null file or any request code other than 10 leaves the stored file and the preview
        // unchanged.
        if (file != null && requestCode == 10) {
            AppSession.AppData.getInstance().setPanCardFrontFile(file);
            ((ImageView) findCachedViewById(R.id.ivPanCardFront)).setImageURI(Uri.parse(file.toString()));
        }
    }

    /** The presenter's start: loads the current KYC. */
    @Override
    public void showInitialState() {
        presenter.loadKycDetails();
    }

    @Override
    public void showKycDetails(KycDetails kycDetails) {
        // The field is replaced, so a later submitKyc sends this record's photo name.
        this.kycDetails = kycDetails;
        ((EditText) findCachedViewById(R.id.etPanNo)).setText(kycDetails.getPanCardNo());
        String name = kycDetails.getPanCardFront();
        ((TextView) findCachedViewById(R.id.tvPanCardFront)).setText(name == null ? getString(R.string.not_uploaded) : getString(R.string.saved_as, name));
    }

    @Override
    public void showStatusMessage(String status) {
        Toast.makeText(this, status, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        progress.show();
    }

    @Override
    public void hideLoading() {
        progress.dismiss();
    }
}
