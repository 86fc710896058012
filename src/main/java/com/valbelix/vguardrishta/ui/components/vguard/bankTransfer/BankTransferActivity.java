/*
 * Drives the bank-transfer redemption screen. setupViews wires the points field, the cheque-photo
 * chooser and the submit button, and showUser keeps the loaded member that submit later copies
 * into a ProductOrder. A chosen photo is copied into the cache directory and recorded in the
 * shared AppSession upload data rather than in this activity. The presenter runs the requests:
 * showLoading and hideLoading gate the submit button, and showSuccess clears the entry and reloads
 * the member.
 */
package com.valbelix.vguardrishta.ui.components.vguard.bankTransfer;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.auth.contract.BaseActivity;
import app.redemption.PointsToAmountWatcher;
import app.bankTransfer.actions.BankTransferView;
import app.bankTransfer.actions.DialogCancelListener;
import app.bankTransfer.actions.DialogClickListener;
import app.base.listener.AppSession;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.BankTransferDialogClickListener;

/** Redeem points to the bank account on file: the balance, the account, the points (1 point = 1 rupee) and a cheque photo. */
public final class BankTransferActivity extends BaseActivity<BankTransferView, Object> implements BankTransferView {
    /** Request code for the cheque photo, from the camera or the gallery. */
    private static final int CHEQUE_PHOTO = 4;

    public BankTransferPresenter presenter;
    private VguardCalnevikUser user;
    private EditText etPoints;
    private EditText etAmount;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_transfer;
    }

    @Override
    public void setupViews() {
        // createPresenter returns the presenter field, which nothing in this class assigns, so
        // this injection must run before the presenter is used.
        getAppComponent().injectBankTransferActivity(this);
        etPoints = findViewById(R.id.etPoints);
        etAmount = findViewById(R.id.etAmount);
        // Every edit of etPoints goes through PointsToAmountWatcher, which is handed etAmount.
        etPoints.addTextChangedListener(new PointsToAmountWatcher(etAmount));
        // Tapping the cheque area offers camera or gallery; the choice goes to DialogClickListener
        // together with CHEQUE_PHOTO, the only request code onActivityResult accepts.
        findViewById(R.id.llCheckPhoto).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.camera), getString(R.string.gallery)}, new DialogClickListener(this, CHEQUE_PHOTO))
                .show());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    private void submit() {
        ProductOrder order = new ProductOrder();
        // user stays null until showUser has run, so a submit made before that sends an order with
        // only the points and the amount.
        if (user != null) {
            order.setUserId(user.getUserId());
            order.setMobileNo(user.getMobileNo());
            order.setRoleId(user.getRoleId());
            order.setBankDetail(user.getBankDetail());
        }
        // Both values are sent as the raw text of the fields; no check for empty input or for a
        // value over the balance is made here.
        order.setPoints(etPoints.getText().toString());
        order.setAmount(etAmount.getText().toString());
        presenter.submit(order);
    }

    /**
     * Opens the square camera for a result under requestCode; the photo comes back through
     * onActivityResult.
     */
    public static void onFirstOptionSelected(BankTransferActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    /**
     * Opens the system picker limited to images, under the same request code, so gallery and
     * camera results share one path.
     */
    public static void onSecondOptionSelected(BankTransferActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick (resultCode not RESULT_OK), or a result without
        // a Uri is ignored, and the earlier photo stays.
        if (requestCode != CHEQUE_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri picked = data.getData();
        // Each pick gets its own file in the cache directory, named cheque_ followed by the
        // current time in milliseconds and .jpg.
        File photo = new File(getCacheDir(), "cheque_" + System.currentTimeMillis() + ".jpg");
        // file: Uris are opened as plain paths and every other scheme goes through the
        // ContentResolver. If openInputStream returns null, Files.copy throws, and the
        // RuntimeException branch catches it. try-with-resources closes the stream in every case.
        try (InputStream in = "file".equals(picked.getScheme()) ? new FileInputStream(picked.getPath()) : getContentResolver().openInputStream(picked)) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            showError(getString(R.string.something_wrong));
            return;
        }
        // The file is recorded and previewed only after a full copy; on failure the earlier photo,
        // if any, stays in place.
        AppSession.appData.getUploadData().setChequeBookPhotoFile(photo);
        ((ImageView) findViewById(R.id.ivChequePhoto)).setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
    }

    /** No bank account on file: offers to update the bank details, or closes the screen. */
    private void showUpdateBankDetails() {
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_update_bank, null);
        // The cancel listener runs when the dialog is dismissed without pressing either button.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).setOnCancelListener(new DialogCancelListener(this)).create();
        // One listener class serves both buttons; the first argument, 0 or 1, tells them apart.
        content.findViewById(R.id.btnDialogClose).setOnClickListener(new BankTransferDialogClickListener(0, this, dialog));
        content.findViewById(R.id.btnDialogUpdateBank).setOnClickListener(new BankTransferDialogClickListener(1, this, dialog));
        dialog.show();
    }

    @Override
    public void showUser(VguardCalnevikUser user) {
        this.user = user;
        ((TextView) findViewById(R.id.tvPointsBalance)).setText(user.getPointsBalance());
        BankDetail bank = user.getBankDetail();
        // An account counts as on file only when bankDetail exists and its account number is
        // non-empty. Otherwise the balance is still shown, but the bank fields keep their previous
        // text.
        if (bank == null || bank.getBankAccNo() == null || bank.getBankAccNo().isEmpty()) {
            showUpdateBankDetails();
            return;
        }
        ((TextView) findViewById(R.id.tvName)).setText(bank.getBankAccHolderName());
        ((TextView) findViewById(R.id.tvBank)).setText(bank.getBankNameAndBranch());
        ((TextView) findViewById(R.id.tvAccountNo)).setText(bank.getBankAccNo());
        ((TextView) findViewById(R.id.tvIfsc)).setText(bank.getBankIfsc());
    }

    @Override
    public void showBankDetail(BankDetail bankDetail) {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
        // Disabled while a request runs, so the button cannot fire a second submit; hideLoading
        // enables it again.
        findViewById(R.id.btnSubmit).setEnabled(false);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.btnSubmit).setEnabled(true);
    }

    /** The transfer went through: the server's message, and the balance read again. */
    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Clearing the points field ends this entry, and loadUser fetches the member again so that
        // the shown balance reflects the redemption.
        etPoints.setText("");
        presenter.loadUser();
    }

    @Override
    public void showWarning(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
