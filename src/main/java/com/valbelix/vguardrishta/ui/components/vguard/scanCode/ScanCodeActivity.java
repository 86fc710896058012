/*
 * Takes coupon codes and shows their results. setupViews calls inject, which subclasses override,
 * reads the category extra, builds a BarcodeReader whose callback writes the code into etBarcode
 * and submits it as if it had been typed, then wires ten views to ScanCodeClickListener by index.
 * The presenter answers with showScratchCard followed by showCouponResult for won points, or with
 * one of the message dialogs. Views are looked up once and kept through findCachedView.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanCode;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.auth.contract.BaseActivity;
import app.scancode.coupon.CloseDialogClickListener;
import app.scancode.coupon.EmptyCancelListener;
import app.scancode.coupon.ScanCodeView;
import app.scancode.coupon.ScratchCardCancelListener;

import com.valbelix.barcode_reader.BarcodeReader;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.models.MobileValidation;

import java.util.HashMap;

import unnamed.ScanCodeClickListener;

/**
 * Scan a coupon: the code is typed (etBarcode, with its PIN where the coupon has one) or read by the
 * camera scanner; the result shows on a scratch card or in a message. Also opens the scan history,
 * the failing-coupon report and the support contacts. The intent extra "category" names the
 * program ("welveVia" for WelveVia).
 */
public class ScanCodeActivity extends BaseActivity<ScanCodeView, ScanCodePresenter> implements ScanCodeView {
    /**
     * Whichever presenter inject stored; subclasses replace it there.
     */
    public ScanCodePresenter scanCodePresenter;
    public BarcodeReader scanHandler;
    public String category;
    /**
     * Keyed by view id and filled lazily. An id missing from the layout caches null, so it is
     * looked up again every time.
     */
    private final HashMap<Integer, View> cachedViews = new HashMap<>();
    private AlertDialog scratchCard;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void setupViews() {
        // Runs first, so scanCodePresenter is set before the reader or any click can use it.
        inject();
        category = getIntent().getStringExtra("category");
        scanHandler = new BarcodeReader(code -> {
            ((EditText) findCachedView(R.id.etBarcode)).setText(code);
            // A scanned code takes the same path as a typed one, including the empty-code check.
            handleActionClick(this);
        });
        onClicks();
    }

    protected void inject() {
        getAppComponent().injectScanCodeActivity(this);
    }

    @Override
    public ScanCodePresenter createPresenter() {
        return scanCodePresenter;
    }

    /**
     * Valid only for the current content view, since cached views are never evicted.
     */
    public View findCachedView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    private void onClicks() {
        // A view's position in this array is the actionType given to ScanCodeClickListener:
        // btnSubmit is 5 and submit_pin is 7. Reordering the array changes which action each view
        // fires.
        int[] ids = {R.id.btnReportCoupon, R.id.llContactNo, R.id.llSupportMail, R.id.llWhatsAppNo, R.id.ivScanQrCode,
                R.id.btnSubmit, R.id.cvSubmit, R.id.submit_pin, R.id.llGoToScanHistory, R.id.ivGotoScanHistory};
        for (int actionType = 0; actionType < ids.length; actionType++) {
            findCachedView(ids[actionType]).setOnClickListener(new ScanCodeClickListener(actionType, this));
        }
    }

    /** Sends the typed code; an empty one is refused. */
    public static void handleActionClick(ScanCodeActivity activity) {
        // Trimmed, so a code of only spaces counts as empty.
        String code = ((EditText) activity.findCachedView(R.id.etBarcode)).getText().toString().trim();
        if (code.isEmpty()) {
            activity.showErrorMessage(activity.getString(R.string.enter_coupon_code));
        } else {
            activity.scanCodePresenter.processCoupon(code);
        }
    }

    /** Sends the typed code with its PIN; both are needed. */
    public static void handleAlternateActionClick(ScanCodeActivity activity) {
        String code = ((EditText) activity.findCachedView(R.id.etBarcode)).getText().toString().trim();
        String pin = ((EditText) activity.findCachedView(R.id.pin)).getText().toString().trim();
        // The code is checked before the PIN, so when both are empty only the code message shows.
        if (code.isEmpty()) {
            activity.showErrorMessage(activity.getString(R.string.enter_coupon_code));
        } else if (pin.isEmpty()) {
            activity.showErrorMessage(activity.getString(R.string.enter_coupon_pin));
        } else {
            activity.scanCodePresenter.processPinCoupon(code, pin);
        }
    }

    @Override
    public void showScratchCard() {
        // Inflated without a parent, because the dialog supplies the frame.
        View card = LayoutInflater.from(this).inflate(R.layout.dialog_scratch_card, null);
        // Kept in a field because showCouponResult later fills this same card, so it must run
        // after showScratchCard.
        scratchCard = new AlertDialog.Builder(this).setView(card).setCancelable(true).create();
        // Closing calls cancel rather than dismiss, so the cancel listener set in showCouponResult
        // runs.
        card.findViewById(R.id.ivClose).setOnClickListener(v -> scratchCard.cancel());
        scratchCard.show();
    }

    @Override
    public void showCouponResult(CouponResponse response) {
        ((TextView) scratchCard.findViewById(R.id.tvCouponPoints)).setText(response.getPoints());
        ((TextView) scratchCard.findViewById(R.id.tvPointsWonMsg)).setText(getString(R.string.points_won, response.getPoints()));
        // Closing the card reveals the bonus of an eligible transaction.
        scratchCard.setOnCancelListener(new ScratchCardCancelListener(this, response));
        // Empties the code and PIN fields once the points are on the card, ready for the next
        // coupon.
        resetView();
    }

    @Override
    public void showCouponDetails(CouponResponse response) {
        // Bonus points appear in a plain message dialog, not on a scratch card.
        showMessage(getString(R.string.bonus_points_won, response.getPoints()));
    }

    @Override
    public void showExpiredCoupon(CouponResponse response) {
        showMessage(getString(R.string.coupon_expired));
    }

    @Override
    public void showAlreadyRedeemed(CouponResponse response) {
        showMessage(getString(R.string.coupon_already_redeemed));
    }

    @Override
    public void showInvalidCoupon(CouponResponse response) {
        showMessage(getString(R.string.invalid_coupon));
    }

    @Override
    public void showError(String msg, boolean isSessionExpired) {
        // isSessionExpired is not read; every error shows in the same message dialog.
        showMessage(msg);
    }

    /** A message dialog with an OK button. */
    private void showMessage(String message) {
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_coupon_message, null);
        ((TextView) content.findViewById(R.id.tvErrorMsg)).setText(message);
        // The dialog is built before ivOk is wired, because CloseDialogClickListener needs it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        dialog.setOnCancelListener(EmptyCancelListener.INSTANCE);
        content.findViewById(R.id.ivOk).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        // Input problems show as toasts, while coupon results use dialogs.
        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        findCachedView(R.id.llProgressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findCachedView(R.id.llProgressBar).setVisibility(View.GONE);
    }

    @Override
    public void resetView() {
        ((EditText) findCachedView(R.id.etBarcode)).setText("");
        ((EditText) findCachedView(R.id.pin)).setText("");
    }

    @Override
    public void showScanner() {
        // Starts the camera reader; its callback from setupViews submits whatever it reads.
        scanHandler.startScanning();
    }

    @Override
    public void showMobileValidation(MobileValidation data) {
        // The scan pop-up (user/scanPopUp) is not fetched on this screen.
    }
}
