/*
 * Fourth registration step: collects bank and nominee details and a photo of a cancelled cheque,
 * checks them, stores them on the shared new-user record and moves on to file upload. showProgress
 * asks the presenter for the bank list, which arrives in setBankDetails. The cheque photo goes
 * through a gallery-or-camera chooser whose result returns in onActivityResult under request code
 * CHEQUE. The file is kept on AppSession's shared file uploader rather than in this fragment, so
 * submit checks it there.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.base.listener.AppSession;
import app.newuser.callbacks.BankNomineePhotoDialogListener;
import app.newuser.callbacks.FileUploadFragment;
import app.newuser.callbacks.OpenFileClickListener;
import app.spinner.GenericSpinnerAdapter;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;

import java.io.File;
import java.util.ArrayList;

/** Registration step 4: the bank account, a photo of a cancelled cheque, and the nominee. */
public final class BankNomineeDetailsFragment extends RegistrationStepFragment {
    /**
     * Request code for the cheque photo: given to the chooser listener and matched again in
     * onActivityResult.
     */
    public static final int CHEQUE = 3;

    private Spinner spBanks;
    private EditText etAccountHolderName;
    private EditText etAccountNumber;
    private EditText etIfscCode;
    private EditText etNameOfNominee;
    private EditText etNomineeMobileNo;
    private EditText etNomineeRelationship;
    private EditText etNomineeAddress;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank_nominee_details;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectBankNomineeDetailsFragment(this);
        View root = requireView();
        spBanks = root.findViewById(R.id.spBanks);
        etAccountHolderName = root.findViewById(R.id.etAccountHolderName);
        etAccountNumber = root.findViewById(R.id.etAccountNumber);
        etIfscCode = root.findViewById(R.id.etIfscCode);
        etNameOfNominee = root.findViewById(R.id.etNameOfNominee);
        etNomineeMobileNo = root.findViewById(R.id.etNomineeMobileNo);
        etNomineeRelationship = root.findViewById(R.id.etNomineeRelationship);
        etNomineeAddress = root.findViewById(R.id.etNomineeAddress);
        // The chooser lists gallery first and camera second, and BankNomineePhotoDialogListener
        // receives the tapped item's index in that order.
        root.findViewById(R.id.ivChequePhoto).setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setItems(new String[]{getString(R.string.reg_gallery), getString(R.string.reg_camera)}, new BankNomineePhotoDialogListener(this, CHEQUE))
                .show());
        root.findViewById(R.id.btnNext).setOnClickListener(v -> submit());
    }

    @Override
    public void showProgress() {
        presenter.getBanks();
    }

    @Override
    public void setBankDetails(ArrayList<BankDetail> bankList) {
        // "BANKS" is the type tag handed to GenericSpinnerAdapter; submit treats position 0 as no
        // bank chosen.
        spBanks.setAdapter(new GenericSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, bankList.toArray(), "BANKS"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo is stored only when keptPhoto returns a file and the code is CHEQUE, so a null
        // result leaves any earlier cheque photo and its preview unchanged.
        File photo = keptPhoto(resultCode, data);
        if (requestCode == CHEQUE && photo != null) {
            // Stored on the session-wide uploader, where submit looks for it.
            AppSession.INSTANCE.getFileUploader().setChequeBookPhotoFile(photo);
            ((ImageView) requireView().findViewById(R.id.ivChequePhoto)).setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
            TextView name = requireView().findViewById(R.id.tvChequePhoto);
            name.setText(photo.getName());
            // Tapping the file name opens the photo that was just kept.
            name.setOnClickListener(new OpenFileClickListener(this, photo));
        }
    }

    private void submit() {
        String holder = etAccountHolderName.getText().toString().trim();
        String accountNo = etAccountNumber.getText().toString().trim();
        String ifsc = etIfscCode.getText().toString().trim().toUpperCase();
        String nomineeMobile = etNomineeMobileNo.getText().toString().trim();
        // Position 0 counts as no selection, so the spinner's first entry can never be submitted.
        // The IFSC was upper-cased first, so "abcd0123456" is stored as "ABCD0123456".
        if (spBanks.getSelectedItemPosition() <= 0 || holder.isEmpty() || accountNo.isEmpty() || ifsc.isEmpty()) {
            refuse(R.string.reg_fill_bank_details);
        } else if (AppSession.INSTANCE.getFileUploader().getChequeBookPhotoFile() == null) {
            refuse(R.string.reg_add_cheque);
        } else if (!nomineeMobile.isEmpty() && !nomineeMobile.matches("^[3-9][0-9]{9}$")) {
            refuse(R.string.reg_enter_valid_mobile);
        } else {
            BankDetail bank = new BankDetail();
            // Only the name-and-branch text is copied from the chosen list entry into the new
            // BankDetail.
            bank.setBankNameAndBranch(((BankDetail) spBanks.getSelectedItem()).getBankNameAndBranch());
            bank.setBankAccHolderName(holder);
            bank.setBankAccNo(accountNo);
            bank.setBankIfsc(ifsc);
            bank.setNomineeName(etNameOfNominee.getText().toString().trim());
            bank.setNomineeMobileNo(nomineeMobile);
            bank.setNomineeRelation(etNomineeRelationship.getText().toString().trim());
            bank.setNomineeAdd(etNomineeAddress.getText().toString().trim());
            // Written to the shared new-user record before moving on, so the later steps see it.
            newUser().setBankDetail(bank);
            next(new FileUploadFragment());
        }
    }
}
