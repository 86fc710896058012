/*
 * Collects a mobile number and a number of points, fills in the amount as the points change, and
 * sends one ProductOrder to the presenter on submit. The category extra, read at submit time,
 * chooses between the ordinary and the WelveVia transfer. showProgress and hideProgress toggle an
 * inline spinner and the submit button, and the message callbacks end in toasts.
 */
package com.valbelix.vguardrishta.ui.components.vguard.paytm;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.auth.contract.BaseActivity;
import app.redemption.PointsToAmountWatcher;
import app.viewcart.view.CartView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.paperdb.Paper;

/**
 * Redeem points to a Paytm wallet: the mobile number (the member's own to start with) and the
 * points (1 point = 1 rupee). Started with the extra "category" = "welveVia" it spends the WelveVia
 * scheme's points.
 */
public final class PaytmTransferActivity extends BaseActivity<CartView, Object> implements CartView {
    public PaytmTransferPresenter presenter;
    private EditText etMobileNo;
    private EditText etPoints;
    private EditText etAmount;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_paytm_transfer;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectPaytmTransferActivity(this);
        etMobileNo = findViewById(R.id.etMobileNo);
        etPoints = findViewById(R.id.etPoints);
        etAmount = findViewById(R.id.etAmount);
        VguardCalnevikUser user = Paper.book().read("key_calnevik_user");
        if (user != null) {
            // This is only the starting value; the member may type any other number.
            etMobileNo.setText(user.getMobileNo());
        }
        // The watcher writes into etAmount as points are typed, so the amount sent is whatever
        // that field holds at submit.
        etPoints.addTextChangedListener(new PointsToAmountWatcher(etAmount));
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /** The screen is ready once created: the progress shown on attaching goes. */
    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        hideProgress();
    }

    private void submit() {
        ProductOrder order = new ProductOrder();
        // The user is read again at submit. With none saved, userId and roleId stay unset and the
        // order goes out without them.
        VguardCalnevikUser user = Paper.book().read("key_calnevik_user");
        if (user != null) {
            order.setUserId(user.getUserId());
            order.setRoleId(user.getRoleId());
        }
        // The field texts go out as typed, with no check here, so empty fields send empty strings.
        order.setMobileNo(etMobileNo.getText().toString());
        order.setPoints(etPoints.getText().toString());
        order.setAmount(etAmount.getText().toString());
        if ("welveVia".equals(getIntent().getStringExtra("category"))) {
            presenter.transferWelveVia(order);
        } else {
            presenter.transfer(order);
        }
    }

    @Override
    public void showProgress() {
        findViewById(R.id.pbPaytm).setVisibility(View.VISIBLE);
        // Disabling submit while the spinner shows keeps a second tap from sending the same order
        // twice.
        findViewById(R.id.btnSubmit).setEnabled(false);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.pbPaytm).setVisibility(View.GONE);
        findViewById(R.id.btnSubmit).setEnabled(true);
    }

    /** A transfer is under way: the form waits for its answer. */
    @Override
    public void refreshCart() {
        showProgress();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    /** The presenter shows a transfer that went through as a warning: the server's message. */
    @Override
    public void showWarning(String message) {
        showMessage(message);
        // Clearing the points after a completed transfer leaves nothing for another tap to resend.
        etPoints.setText("");
    }
}
