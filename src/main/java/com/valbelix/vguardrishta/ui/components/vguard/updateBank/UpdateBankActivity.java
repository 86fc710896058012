/*
 * Shows and edits a member's bank account. setupViews injects the presenter and wires the submit
 * button and the cheque photo tile to BankUpdateClickListener with ids 0 and 1. showSaving is the
 * presenter's start: it requests the bank list and the saved account, and both answers end in
 * selectBank so the spinner matches the saved bank. A cheque photo is chosen through a
 * camera-or-gallery dialog, then kept in the session's AppData and previewed. submitBankDetails
 * builds fresh details from the fields and hands them to the presenter.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateBank;

import android.content.Intent;
import android.net.Uri;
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
import app.spinner.GenericSpinnerAdapter;
import app.updatebank.ui.ChoiceDialogListener;
import app.updatebank.ui.OpenFileClickListener;
import app.updatebank.ui.UpdateBankView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.KycIdTypes;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.BankUpdateClickListener;

/**
 * A member updates their bank account: bank, IFSC, holder, number, type and a cancelled cheque's
 * photo. Opened from home's bank details tile and the bank transfer screen.
 */
public final class UpdateBankActivity extends BaseActivity<UpdateBankView, Object> implements UpdateBankView {
    /**
     * createPresenter returns whatever was injected into this field.
     */
    public UpdateBankPresenter presenter;
    /**
     * Empty until showBankDetails arrives; spinner positions index into it, so selectBank does
     * nothing before the list comes.
     */
    private ArrayList<BankDetail> banks = new ArrayList<>();
    /** The account as loaded: its cheque photo is kept unless a new one is picked. */
    private BankDetail bankDetail = new BankDetail();
    /**
     * Created in setupViews, so showProgress and hideProgress rely on that having run.
     */
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_bank;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectUpdateBankActivity(this);
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        findViewById(R.id.btnSubmit).setOnClickListener(new BankUpdateClickListener(0, this));
        findViewById(R.id.llCheckPhoto).setOnClickListener(new BankUpdateClickListener(1, this));
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /** Sends the form; a newly picked cheque photo is encoded into it first. */
    public static void submitBankDetails(UpdateBankActivity activity) {
        BankDetail details = new BankDetail();
        // Position 0 counts as no choice and gives a null bank. Any other position reads the same
        // index in banks, e.g. position 3 takes banks.get(3).
        int bank = ((Spinner) activity.findViewById(R.id.spBanks)).getSelectedItemPosition();
        details.bankNameAndBranch = bank > 0 ? activity.banks.get(bank).getBankNameAndBranch() : null;
        details.bankIfsc = activity.text(R.id.etIfscCode);
        details.bankAccHolderName = activity.text(R.id.etAccountHolderName);
        details.bankAccNo = activity.text(R.id.etAccountNumber);
        details.bankAccType = activity.text(R.id.etAccountType);
        // The photo name is carried over from the account as loaded; a newly picked file is held
        // in AppData, not in these details.
        details.setCheckPhoto(activity.bankDetail.getCheckPhoto());
        activity.presenter.submitBankDetails(details);
    }

    /** Asks where the photo comes from (camera or gallery). */
    public static void pickImage(UpdateBankActivity activity, int requestCode) {
        new AlertDialog.Builder(activity).setTitle(R.string.select_photo)
                .setItems(R.array.photo_sources, new ChoiceDialogListener(activity, requestCode)).show();
    }

    public static void pickFromCamera(UpdateBankActivity activity, int requestCode) {
        FileUtils.takePhoto(activity, requestCode);
    }

    public static void pickFromGallery(UpdateBankActivity activity, int requestCode) {
        FileUtils.pickPhoto(activity, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = FileUtils.fileFromResult(this, resultCode, data);
        // Only request code 4 is taken as the cheque photo; a null file or any other code leaves
        // the form unchanged.
        if (file != null && requestCode == 4) {
            AppSession.AppData.getInstance().setChequeBookPhotoFile(file);
            ((ImageView) findViewById(R.id.ivChequePhoto)).setImageURI(Uri.parse(file.toString()));
            TextView name = findViewById(R.id.tvChequePhoto);
            name.setText(file.getName());
            // Tapping the file name then opens the picked file by its path.
            name.setOnClickListener(new OpenFileClickListener(this, file.getPath()));
        }
    }

    /** The presenter's start: loads the banks and the current account. */
    @Override
    public void showSaving() {
        presenter.loadBanks();
        presenter.loadBankDetail();
    }

    @Override
    public void showBankDetails(ArrayList<BankDetail> bankDetails) {
        banks = bankDetails;
        ((Spinner) findViewById(R.id.spBanks)).setAdapter(new GenericSpinnerAdapter(this,
                android.R.layout.simple_spinner_dropdown_item, bankDetails.toArray(), "BANKS"));
        // Both responses call selectBank, so the spinner ends on the saved bank whichever of the
        // two arrives last.
        selectBank();
    }

    @Override
    public void showBankDetail(BankDetail bankDetail) {
        // Replaces the empty default, so a later submit carries this account's photo name.
        this.bankDetail = bankDetail;
        ((EditText) findViewById(R.id.etIfscCode)).setText(bankDetail.getBankIfsc());
        ((EditText) findViewById(R.id.etAccountHolderName)).setText(bankDetail.getBankAccHolderName());
        ((EditText) findViewById(R.id.etAccountNumber)).setText(bankDetail.getBankAccNo());
        ((EditText) findViewById(R.id.etAccountType)).setText(bankDetail.getBankAccType());
        // A null name shows not_uploaded; otherwise saved_as formats the stored name.
        String photo = bankDetail.getCheckPhoto();
        ((TextView) findViewById(R.id.tvChequePhoto)).setText(photo == null ? getString(R.string.not_uploaded) : getString(R.string.saved_as, photo));
        selectBank();
    }

    private void selectBank() {
        // Starts at 1 to skip the no-choice entry. With duplicate names the last match wins, and
        // with no match the selection is left as it was.
        for (int i = 1; i < banks.size(); i++) {
            if (Objects.equals(banks.get(i).getBankNameAndBranch(), bankDetail.getBankNameAndBranch())) {
                ((Spinner) findViewById(R.id.spBanks)).setSelection(i);
            }
        }
    }

    /**
     * Id types have no use on this screen, so the callback does nothing.
     */
    @Override
    public void showIdTypes(ArrayList<KycIdTypes> kycIdTypes) {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progress.show();
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
