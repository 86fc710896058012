/*
 * Lets a member report a coupon that will not scan, with its typed code, a remark and an optional
 * camera photo. A tap on the coupon image opens the camera. onActivityResult reads the returned
 * image, keeps it as a Base64 string and shows it. Submit checks the code and hands an ErrorCoupon
 * to the presenter, which reports back through the view methods.
 */
package com.valbelix.vguardrishta.ui.components.vguard.uploadScanError;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.auth.contract.BaseActivity;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ErrorCoupon;

import java.io.IOException;
import java.io.InputStream;

/** Report a coupon that fails to scan: its code, a remark and a photo of it. */
public final class UploadScanErrorActivity extends BaseActivity<UploadScanErrorView, UploadScanErrorPresenter>
        implements UploadScanErrorView {
    private static final int REQUEST_PHOTO = 1;

    public UploadScanErrorPresenter presenter;
    /**
     * Base64 text of the last photo taken, or null if none was taken; submit sends it either way.
     */
    private String couponImage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_scan_error;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectUploadScanErrorActivity(this);
        findViewById(R.id.ivCoupon).setOnClickListener(v ->
                startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_PHOTO));
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    @Override
    public UploadScanErrorPresenter createPresenter() {
        return presenter;
    }

    private void submit() {
        String code = ((EditText) findViewById(R.id.etBarcode)).getText().toString().trim();
        String remarks = ((EditText) findViewById(R.id.etRemarks)).getText().toString().trim();
        // The remark may be empty; only an empty code stops the report.
        if (code.isEmpty()) {
            showMessage(getString(R.string.enter_coupon_code));
        } else {
            presenter.processErrorCoupon(new ErrorCoupon(code, remarks, couponImage));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // try-with-resources closes the stream on both the success path and the error path.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                byte[] photo = in.readAllBytes();
                // NO_WRAP keeps the Base64 text on one line. The same bytes are decoded for the
                // preview, so the image shown is the image sent.
                couponImage = Base64.encodeToString(photo, Base64.NO_WRAP);
                ((ImageView) findViewById(R.id.ivCoupon)).setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
            } catch (IOException e) {
                // A read error keeps the earlier photo and its Base64 text.
                showMessage(getString(R.string.something_wrong));
            }
        }
    }

    @Override
    public void showLoading() {
        findViewById(R.id.llProgressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.llProgressBar).setVisibility(View.GONE);
    }

    @Override
    public void onErrorReported(String message) {
        // The server's message is shown before the screen closes.
        showMessage(message);
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
