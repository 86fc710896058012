/*
 * Collects the customer's and dealer's details plus two photos, warranty and bill, and submits
 * them through the presenter. Tapping a photo row opens a chooser dialog handled by
 * WelveViaDialogClickListener. onFirstOptionSelected and onSecondOptionSelected start the gallery
 * or camera with the photo's code as the request code. onActivityResult turns the returned image
 * into a file, stores it in AppSession under warranty or bill, and shows a preview. Submit checks
 * the name and mobile number, fills a CustomerDetailsRegistration and calls register. The outcome
 * comes back through the loading, error and success callbacks.
 */
package com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;


import app.auth.contract.BaseActivity;
import app.base.listener.AppSession;
import app.base.listener.ProgressDialogHelper;
import app.util.AppUtils;
import app.welvevia.WelveViaDialogClickListener;
import app.welvevia.WelveViaProductView;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Registers an air cooler sold under the WelveVia program: the customer, the dealer, the photos. */
public final class WelveViaProductRegistrationActivity extends BaseActivity<WelveViaProductView, WelveViaProductPresenter>
        implements WelveViaProductView {
    /**
     * Request codes for the two photo slots; onActivityResult compares the code only with
     * WARRANTY_PHOTO to decide where a picked image goes.
     */
    public static final int WARRANTY_PHOTO = 1;
    public static final int BILL_PHOTO = 2;

    public WelveViaProductPresenter presenter;
    private ProgressDialogHelper progress;

    /** The gallery, for the photo asked for under choice. */
    public static void onFirstOptionSelected(Activity activity, int choice) {
        // The request code is choice, so the result reaches onActivityResult as requestCode 1 for
        // the warranty or 2 for the bill.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), choice);
    }

    /** The camera, for the photo asked for under choice. */
    public static void onSecondOptionSelected(Activity activity, int choice) {
        // The same round trip as the gallery, but through CameraActivity.
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), choice);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_welvevia_registration;
    }

    @Override
    public void setupViews() {
        ((App) getApplication()).getApplicationComponent().injectWelveViaProductRegistrationActivity(this);
        setToolbar(getString(R.string.welvevia_registration));
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        // AppSession is one shared instance, so without these resets a photo chosen on an earlier
        // visit would still be set when this screen opens.
        AppSession.getInstance().setWarrantyFile(null);
        AppSession.getInstance().setBillDetailsFile(null);
        findViewById(R.id.llWarranty).setOnClickListener(v -> pickPhoto(WARRANTY_PHOTO));
        findViewById(R.id.llBillDetails).setOnClickListener(v -> pickPhoto(BILL_PHOTO));
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    @Override
    public WelveViaProductPresenter createPresenter() {
        return presenter;
    }

    private void pickPhoto(int choice) {
        new AlertDialog.Builder(this).setItems(R.array.photo_sources_gallery_first, new WelveViaDialogClickListener(this, choice)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no URI, leaves the current photo and preview
        // unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Each slot has its own cache file; for example, request code 2 gives welvevia_2.jpg. A
        // new pick for the same slot overwrites it, and the two slots never share a file.
        File photo = new File(getCacheDir(), "welvevia_" + requestCode + ".jpg");
        if ("file".equals(data.getData().getScheme())) {
            // A file URI already names a path on disk, so it is used in place and nothing is
            // copied.
            photo = new File(data.getData().getPath());
        } else {
            // Content URIs are copied into the cache file, and try-with-resources closes the
            // stream. A missing stream or a failed copy returns early, so that photo is neither
            // stored in AppSession nor shown.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                return;
            }
        }
        // Any code other than WARRANTY_PHOTO, not only BILL_PHOTO, fills the bill slot.
        boolean warranty = requestCode == WARRANTY_PHOTO;
        if (warranty) {
            AppSession.getInstance().setWarrantyFile(photo);
        } else {
            AppSession.getInstance().setBillDetailsFile(photo);
        }
        ((ImageView) findViewById(warranty ? R.id.ivWarranty : R.id.ivBillDetails)).setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        ((TextView) findViewById(warranty ? R.id.tvWarranty : R.id.tvBillDetails)).setText(photo.getName());
    }

    private void submit() {
        // Only the name and the mobile number are checked: the name must be non-empty and the
        // mobile exactly 10 characters. For example, a 9-digit number shows the toast and sends
        // nothing. The other fields and the photos go on as they are.
        if (text(R.id.etName).isEmpty() || text(R.id.etMobileNo).length() != 10) {
            AppUtils.showToast(this, getString(R.string.enter_customer));
            return;
        }
        CustomerDetailsRegistration cdr = new CustomerDetailsRegistration();
        cdr.name = text(R.id.etName);
        cdr.mobileNo = text(R.id.etMobileNo);
        cdr.address = text(R.id.etAddress);
        cdr.pinCode = text(R.id.etPinCode);
        cdr.sku = text(R.id.etSku);
        cdr.dealerName = text(R.id.etDealerName);
        cdr.dealerContactNo = text(R.id.etDealerContactNo);
        presenter.register(cdr);
    }

    @Override
    public void showLoading() {
        progress.show();
    }

    @Override
    public void hideLoading() {
        progress.dismiss();
    }

    @Override
    public void showNetworkError() {
        AppUtils.showToast(this, getString(R.string.something_wrong));
    }

    @Override
    public void showUploadError(String error) {
        AppUtils.showToast(this, error);
    }

    @Override
    public void showRegistrationSuccess(CouponResponse response) {
        // The dialog can't be cancelled, so OK is the only way out, and it closes the screen. The
        // message shown is the response's getErrorMsg text.
        new AlertDialog.Builder(this).setTitle(R.string.welvevia_registration)
                .setMessage(response.getErrorMsg()).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }

    @Override
    public void showRegistrationError(String error) {
        AppUtils.showToast(this, error);
    }

    /**
     * Nothing to do here; the form is ready once setupViews has run.
     */
    @Override
    public void showContent() {
    }
}
