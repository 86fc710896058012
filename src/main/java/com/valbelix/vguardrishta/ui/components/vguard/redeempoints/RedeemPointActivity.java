/*
 * Shows the member's points balance and redeemed points and opens the redemption screens.
 * resetView wires every tile in TILES to onClick and fills the texts from the stored user.
 * onResume asks the presenter to refresh the user, and onUserSaved reads the user again from Paper
 * storage under key_calnevik_user. Each screen is started by a class name built from SCREENS and
 * the matching SCREEN_NAMES entry, so moving or renaming one of those activities shows up only at
 * run time.
 */
package com.valbelix.vguardrishta.ui.components.vguard.redeempoints;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.auth.contract.BaseActivity;
import app.redeempoints.rx.RedeemPointView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.paperdb.Paper;

/**
 * The redeem hub: the member's points balance and redeemed points, refreshed whenever the screen
 * shows, and tiles to the redemption screens (each started by its class name).
 */
public final class RedeemPointActivity extends BaseActivity<RedeemPointView, Object> implements RedeemPointView, View.OnClickListener {
    private static final String SCREENS = "com.valbelix.vguardrishta.ui.components.vguard.";
    /**
     * TILES and SCREEN_NAMES are parallel arrays, matched by index: TILES[2], llBankTransfer,
     * starts SCREENS + "bankTransfer.BankTransferActivity". Both arrays must keep the same length
     * and order.
     */
    private static final int[] TILES = {R.id.llRedeemProduct, R.id.flViewCart, R.id.llBankTransfer, R.id.llPaytmTransfer,
            R.id.llRedemptionHistory, R.id.llTrackRedeemption, R.id.llVguardCatalog};
    private static final String[] SCREEN_NAMES = {"evbeza.EvbeZaActivity", "viewcart.ViewCartActivity",
            "bankTransfer.BankTransferActivity", "paytm.PaytmTransferActivity",
            "redemptionHistory.RedemptionHistoryActivity", "trackRedemption.TrackRedemptionActivity",
            "productCatalog.ProductCatalogActivity"};

    public RedeemPointPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_redeem_points;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectRedeemPointActivity(this);
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    public void resetView() {
        for (int tile : TILES) {
            findViewById(tile).setOnClickListener(this);
        }
        // Fills the texts from the user already stored, before any refresh comes back.
        onUserSaved();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so points redeemed on another screen are refreshed
        // here.
        presenter.refreshUser();
    }

    @Override
    public void onUserSaved() {
        // Reads the user saved under this key in Paper's default book.
        VguardCalnevikUser user = Paper.book().read("key_calnevik_user");
        // With no stored user, the texts are left as they are.
        if (user != null) {
            ((TextView) findViewById(R.id.tvPointsBalance)).setText(user.getPointsBalance());
            ((TextView) findViewById(R.id.tvRedeemedPoints)).setText(user.getRedeemedPoints());
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        // A linear search over the tiles; the clicked view's id picks the screen name at the same
        // index.
        for (int i = 0; i < TILES.length; i++) {
            if (view.getId() == TILES[i]) {
                // setClassName with this context resolves the class inside the app's own package.
                startActivity(new Intent().setClassName(this, SCREENS + SCREEN_NAMES[i]));
            }
        }
    }
}
