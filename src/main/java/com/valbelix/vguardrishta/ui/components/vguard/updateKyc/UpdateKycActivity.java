/*
 * Edits an electrician's KYC. setupViews injects the presenter, installs a new FileUploader in
 * AppSession and binds each view in CLICKABLE to a KycClickListener whose action id is that view's
 * index in the array. showSubmitSuccess is the presenter's start: it requests the id types and the
 * saved KYC, and both answers end in selectIdType so the spinner matches whichever arrives last. A
 * photo is chosen through a camera-or-gallery dialog, then stored in the session FileUploader by
 * request code and previewed. submitKyc folds the typed values into the loaded KycDetails and
 * hands them to the presenter.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateKyc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.auth.contract.BaseActivity;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.base.listener.ProgressDialogHelper;
import app.kyc.update.KycDialogClickListener;
import app.kyc.update.UpdateKycView;
import app.spinner.GenericSpinnerAdapter;

import com.valbelix.vguardrishta.models.FileUploader;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.KycIdTypes;

import java.io.File;
import java.util.ArrayList;

import unnamed.KycClickListener;

/**
 * An electrician updates their KYC: the id type and number, the PAN number and the photos of the
 * id (front, back), the PAN card (front, back) and a selfie. Opened from home's KYC prompt and tile.
 */
public final class UpdateKycActivity extends BaseActivity<UpdateKycView, Object> implements UpdateKycView {
    /** The views KycClickListener's ids act on, by id (0 GST preview has no view on this screen). */
    private static final int[] CLICKABLE = {R.id.ivAadharVoterDlFront, R.id.ivAadharVoterDlBack, R.id.ivPanCardFront, 0,
            R.id.btnSubmit, R.id.tvContactNo, R.id.tvSupportMail, R.id.tvWhatsappNo, R.id.llUpdateIdBack,
            R.id.llUpdateIdFront, R.id.llUpdateSelfie, R.id.llUpdatePanFront, R.id.llUpdatePanBack, R.id.ivSelfie};

    /**
     * createPresenter returns this injected field.
     */
    public UpdateKycPresenter presenter;
    /** The KYC as loaded, sent back with the form's values and the names of newly uploaded photos. */
    public KycDetails kycDetails = new KycDetails();
    /**
     * Spinner positions index into this list, so it must be the list the adapter was built from.
     */
    private ArrayList<KycIdTypes> idTypes = new ArrayList<>();
    /**
     * Created in setupViews; showLoading and hideLoading need that to have run.
     */
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_kyc;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectUpdateKycActivity(this);
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        AppSession.INSTANCE.setFileUploader(new FileUploader());
        // The index is the action id, so reordering the array changes what each view does. A 0
        // entry is skipped but still uses up its index, here 3.
        for (int i = 0; i < CLICKABLE.length; i++) {
            if (CLICKABLE[i] != 0) {
                findViewById(CLICKABLE[i]).setOnClickListener(new KycClickListener(i, this));
            }
        }
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /** Sends the form: the id type and numbers typed, the photos picked (uploaded first). */
    public static void submitKyc(UpdateKycActivity activity) {
        // The loaded object is edited in place, so its photo names and other fields go out
        // unchanged.
        KycDetails details = activity.kycDetails;
        int idType = ((Spinner) activity.findCachedViewById(R.id.spIdType)).getSelectedItemPosition();
        // Position 0 means no id type and sends null; e.g. position 2, whose type has id 5, sends
        // "5".
        details.kycIdType = idType > 0 ? String.valueOf(activity.idTypes.get(idType).id) : null;
        // Both numbers are trimmed of surrounding spaces before sending.
        details.aadharOrVoterOrDlNo = ((EditText) activity.findCachedViewById(R.id.etIDNo)).getText().toString().trim();
        details.panCardNo = ((EditText) activity.findCachedViewById(R.id.etPanNo)).getText().toString().trim();
        activity.presenter.submitKyc(details);
    }

    /** Asks where the photo comes from (camera or gallery); requestCode says which document it is. */
    public static void selectImage(UpdateKycActivity activity, int requestCode) {
        new AlertDialog.Builder(activity).setTitle(R.string.select_photo)
                .setItems(R.array.photo_sources, new KycDialogClickListener(activity, requestCode)).show();
    }

    public static void onFirstOptionSelected(UpdateKycActivity activity, int requestCode) {
        FileUtils.takePhoto(activity, requestCode);
    }

    public static void onSecondOptionSelected(UpdateKycActivity activity, int requestCode) {
        FileUtils.pickPhoto(activity, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = FileUtils.fileFromResult(this, resultCode, data);
        FileUploader files = AppSession.AppData.getInstance();
        int imageId;
        // A null file returns at once, before any request code is checked.
        if (file == null) {
            return;
        } else if (requestCode == 1) {
            files.setIdProofFileFront(file);
            imageId = R.id.ivAadharVoterDlFront;
        } else if (requestCode == 2) {
            files.setIdProofBackFile(file);
            imageId = R.id.ivAadharVoterDlBack;
        } else if (requestCode == 9) {
            files.setUserPhotoFile(file);
            imageId = R.id.ivSelfie;
        } else if (requestCode == 10) {
            files.setPanCardFrontFile(file);
            imageId = R.id.ivPanCardFront;
        } else if (requestCode == 11) {
            files.setPanCardBackFile(file);
            imageId = R.id.ivPanCardBack;
        } else {
            return;
        }
        ((ImageView) findCachedViewById(imageId)).setImageURI(Uri.parse(file.toString()));
    }

    /** The presenter's start: loads the id types and the current KYC. */
    @Override
    public void showSubmitSuccess() {
        presenter.loadKycIdTypes();
        presenter.loadKycDetails();
    }

    @Override
    public void showKycDetails(KycDetails kycDetails) {
        // Replaces the default, so submitKyc edits the KYC as loaded.
        this.kycDetails = kycDetails;
        ((EditText) findCachedViewById(R.id.etIDNo)).setText(kycDetails.aadharOrVoterOrDlNo);
        ((EditText) findCachedViewById(R.id.etPanNo)).setText(kycDetails.panCardNo);
        showSaved(R.id.tvAadharVoterDlFront, kycDetails.aadharOrVoterOrDLFront);
        showSaved(R.id.tvAadharVoterDlBack, kycDetails.aadharOrVoterOrDlBack);
        showSaved(R.id.tvPanCardFront, kycDetails.panCardFront);
        showSaved(R.id.tvPanCardBack, kycDetails.panCardBack);
        showSaved(R.id.tvSelfie, kycDetails.selfie);
        selectIdType();
    }

    /**
     * A null name shows not_uploaded; otherwise saved_as formats the stored file name.
     */
    private void showSaved(int textId, String name) {
        ((TextView) findCachedViewById(textId)).setText(name == null ? getString(R.string.not_uploaded) : getString(R.string.saved_as, name));
    }

    @Override
    public void showIdTypes(ArrayList<KycIdTypes> kycIdTypes) {
        idTypes = kycIdTypes;
        ((Spinner) findCachedViewById(R.id.spIdType)).setAdapter(new GenericSpinnerAdapter(this,
                android.R.layout.simple_spinner_dropdown_item, kycIdTypes.toArray(), "id_types"));
        selectIdType();
    }

    private void selectIdType() {
        // Skips position 0, the no-choice entry, and compares ids as text with kycIdType. The last
        // match wins, and without one the selection stays.
        for (int i = 1; i < idTypes.size(); i++) {
            if (String.valueOf(idTypes.get(i).id).equals(kycDetails.kycIdType)) {
                ((Spinner) findCachedViewById(R.id.spIdType)).setSelection(i);
            }
        }
    }

    @Override
    public void showStatusMessage(String status) {
        // Status and error messages share the same long toast.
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
