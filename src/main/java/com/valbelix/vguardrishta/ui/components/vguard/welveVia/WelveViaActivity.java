/*
 * Shows the member's WelveVia points balance, redeemed points and scan count, and opens the
 * product registration or the transfer screen. The presenter loads the summary in onViewAttached
 * and hands it to showPointsSummary, or hands a message to showError. onRestart calls that hook
 * again so values changed on the other screens are shown on return.
 */
package com.valbelix.vguardrishta.ui.components.vguard.welveVia;

import android.content.Intent;
import android.widget.TextView;

import app.auth.contract.BaseActivity;
import app.util.AppUtils;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.PointsSummary;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductRegistrationActivity;

/** The WelveVia dashboard: the program's points, its product registration and its Paytm transfer. */
public final class WelveViaActivity extends BaseActivity<WelveViaView, WelveViaPresenter> implements WelveViaView {
    /**
     * Set by the injection in setupViews; createPresenter returns this same instance.
     */
    public WelveViaPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.v_activity_air_cooler;
    }

    @Override
    public void setupViews() {
        ((App) getApplication()).getApplicationComponent().injectWelveViaActivity(this);
        setToolbar(getString(R.string.welvevia));
        findViewById(R.id.llProductRegister).setOnClickListener(v ->
                startActivity(new Intent(this, WelveViaProductRegistrationActivity.class)));
        findViewById(R.id.llPaytmTransfer).setOnClickListener(v ->
                startActivity(new Intent(this, PaytmTransferActivity.class).putExtra("category", "welveVia")));
    }

    /** Back from a registration or a transfer: the points are loaded again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the stopped activity comes back, not on the first start. Each
        // call adds another subscription to the presenter's disposables.
        presenter.onViewAttached();
    }

    @Override
    public WelveViaPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showPointsSummary(PointsSummary pointsSummary) {
        ((TextView) findViewById(R.id.tvPointsBalance)).setText(pointsSummary.getPointsBalance());
        ((TextView) findViewById(R.id.tvRedeemedPoints)).setText(pointsSummary.getRedeemedPoints());
        ((TextView) findViewById(R.id.tvNumberOfScans)).setText(pointsSummary.getNumberOfScan());
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }
}
