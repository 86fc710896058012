/*
 * Third registration step: takes a selfie, an ID type and number, ID front and back photos, PAN,
 * GST and a current address, writes them into the shared new-user record and opens the bank step.
 * Photo taps go through ClickHandler, and showStep opens the source chooser for a given step. The
 * chooser's result returns in onActivityResult with the step number as request code; the file
 * lands on AppSession's shared uploader, where submit checks it later. Typing a pincode of four or
 * more characters asks the presenter for matches, which setPincodes hands to the dropdown, and
 * showProgress asks for the ID types that fill the spinner.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import app.base.listener.AppSession;
import app.newuser.callbacks.KycPhotoDialogListener;
import app.spinner.GenericSpinnerAdapter;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.FileUploader;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.NewUserKycClickListener;

/**
 * Registration step 3: a selfie, an ID proof (type, number, front and back photos), PAN, GST, and
 * the current address if it differs. showStep(n) asks for photo n: 1 selfie, 2 ID front, 9 ID back,
 * 10 PAN card front, 11 GST certificate.
 */
public final class NewUserKycFragment extends RegistrationStepFragment {
    /**
     * These request codes are also the step numbers passed to showStep, and onActivityResult maps
     * each one to a file setter and an image view, so any new code needs a branch there.
     */
    public static final int SELFIE = 1;
    public static final int ID_FRONT = 2;
    public static final int ID_BACK = 9;
    public static final int PAN_FRONT = 10;
    public static final int GST = 11;

    public PincodeDropdownAdapter dropdownAdapter;
    private Spinner spIdProofType;
    private EditText etIdNo;
    private EditText etPanNo;
    private EditText etGstNo;
    private EditText etCurrentAddress;
    private AutoCompleteTextView etCurrentPinCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_user_kyc;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectNewUserKycFragment(this);
        View root = requireView();
        spIdProofType = root.findViewById(R.id.spIdProofType);
        etIdNo = root.findViewById(R.id.etIDNo);
        etPanNo = root.findViewById(R.id.etPanNo);
        etGstNo = root.findViewById(R.id.etGstNo);
        etCurrentAddress = root.findViewById(R.id.etCurrentAddress);
        etCurrentPinCode = root.findViewById(R.id.etCurrentPinCode);
        dropdownAdapter = new PincodeDropdownAdapter(requireContext());
        etCurrentPinCode.setAdapter(dropdownAdapter);
        // A look-up starts once the trimmed text reaches four characters, so "4000" triggers it
        // and "400" does not; every later edit sends another request.
        etCurrentPinCode.addTextChangedListener(new PersonalDetailsFragment.AfterTextChanged(text -> {
            if (text.length() >= 4) {
                presenter.fetchPinCodeDetails(text);
            }
        }));
        // ClickHandler's first argument is its own numbering and is separate from the request
        // codes: the selfie view gets 2 here while SELFIE is 1.
        root.findViewById(R.id.ivCurrentPincode).setOnClickListener(new ClickHandler(0, this));
        root.findViewById(R.id.ivIdFront).setOnClickListener(new ClickHandler(1, this));
        root.findViewById(R.id.ivSelfie).setOnClickListener(new ClickHandler(2, this));
        root.findViewById(R.id.ivIdBack).setOnClickListener(new ClickHandler(3, this));
        root.findViewById(R.id.ivPanFront).setOnClickListener(new ClickHandler(4, this));
        root.findViewById(R.id.ivGstPic).setOnClickListener(new ClickHandler(5, this));
        root.findViewById(R.id.btnNext).setOnClickListener(v -> submit());
    }

    /**
     * Looks the id up on the current view each time it is called; nothing is stored between calls.
     */
    public View findCachedViewById(int id) {
        return requireView().findViewById(id);
    }

    /** Asks where photo n comes from: the gallery or the camera. */
    public void showStep(int step) {
        // The step travels with KycPhotoDialogListener, which gets the tapped item's index:
        // gallery is first, camera second.
        new AlertDialog.Builder(requireContext())
                .setItems(new String[]{getString(R.string.reg_gallery), getString(R.string.reg_camera)}, new KycPhotoDialogListener(this, step))
                .show();
    }

    @Override
    public void showProgress() {
        presenter.getKycIdTypes();
    }

    @Override
    public void setKycIdTypes(ArrayList<KycIdTypes> kycIdList) {
        // "id_types" is the tag for GenericSpinnerAdapter; submit treats position 0 as no type
        // chosen.
        spIdProofType.setAdapter(new GenericSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, kycIdList.toArray(), "id_types"));
    }

    @Override
    public void setPincodes(List<PincodeDetails> pincodes) {
        dropdownAdapter.setItems(pincodes);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no kept file nothing changes, so the earlier photo and its preview stay as they
        // were.
        File photo = keptPhoto(resultCode, data);
        if (photo == null) {
            return;
        }
        FileUploader files = AppSession.INSTANCE.getFileUploader();
        int view;
        int action;
        // For example, request code 9 stores the ID back file, shows it in ivIdBack and uses
        // action 2 for the long-press listener; a code outside the five returns without touching
        // any view.
        if (requestCode == SELFIE) {
            files.setUserPhotoFile(photo);
            view = R.id.ivSelfie;
            action = 0;
        } else if (requestCode == ID_FRONT) {
            files.setIdProofFileFront(photo);
            view = R.id.ivIdFront;
            action = 1;
        } else if (requestCode == ID_BACK) {
            files.setIdProofBackFile(photo);
            view = R.id.ivIdBack;
            action = 2;
        } else if (requestCode == PAN_FRONT) {
            files.setPanCardFrontFile(photo);
            view = R.id.ivPanFront;
            action = 3;
        } else if (requestCode == GST) {
            files.setGstFile(photo);
            view = R.id.ivGstPic;
            // The GST photo gets no long-press listener; -1 skips that block below.
            action = -1;
        } else {
            return;
        }
        ImageView image = (ImageView) findCachedViewById(view);
        image.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        // A long press opens the photo taken, a click takes another.
        if (action >= 0) {
            // The listener is wrapped so that a long press runs its onClick and returns true,
            // which consumes the event.
            NewUserKycClickListener open = new NewUserKycClickListener(action, this, photo);
            image.setOnLongClickListener(v -> {
                open.onClick(v);
                return true;
            });
        }
    }

    private void submit() {
        FileUploader files = AppSession.INSTANCE.getFileUploader();
        String idNo = etIdNo.getText().toString().trim();
        String panNo = etPanNo.getText().toString().trim().toUpperCase();
        // Checked in this order: selfie, ID type, ID number, both ID photos, then PAN format; only
        // the first missing item is reported, and the PAN and GST photos are never required here.
        if (files.getUserPhotoFile() == null) {
            refuse(R.string.reg_add_selfie);
        } else if (spIdProofType.getSelectedItemPosition() <= 0) {
            refuse(R.string.reg_select_id_type);
        } else if (idNo.isEmpty()) {
            refuse(R.string.reg_enter_id_no);
        } else if (files.getIdProofFileFront() == null || files.getIdProofBackFile() == null) {
            refuse(R.string.reg_add_id_photos);
        } else if (!panNo.isEmpty() && !panNo.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            refuse(R.string.reg_enter_valid_pan);
        } else {
            VguardCalnevikUser user = newUser();
            KycDetails kyc = new KycDetails();
            // Stores the chosen ID type's id as a string.
            kyc.setKycIdType(String.valueOf(((KycIdTypes) spIdProofType.getSelectedItem()).getId()));
            kyc.setAadharOrVoterOrDlNo(idNo);
            kyc.setPanCardNo(panNo);
            user.setKycDetails(kyc);
            // GST number, current address and current pincode are saved trimmed and unchecked;
            // empty values are allowed.
            user.setGstNo(etGstNo.getText().toString().trim());
            user.setCurrentAddress(etCurrentAddress.getText().toString().trim());
            user.setCurrPinCode(etCurrentPinCode.getText().toString().trim());
            next(new BankNomineeDetailsFragment());
        }
    }
}
