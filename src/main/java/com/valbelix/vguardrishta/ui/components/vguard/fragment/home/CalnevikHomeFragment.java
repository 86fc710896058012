/*
 * Shows a signed-in member's home page and starts every tile's screen by its fully qualified class
 * name. The presenter drives the sequence: its attach hook calls showProgress, which asks it to
 * load the member, and once the member is stored it calls navigateToHome. navigateToHome reads the
 * member back from the Paper book and fills in the name and points. The user field set there also
 * decides, through isRetailer, which KYC and profile screens the links and the KYC prompt open;
 * until that read happens it is null and the electrician screens are chosen.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.auth.contract.BaseFragment;
import app.home.dialog.HomeView;
import app.home.dialog.WelcomeVideoClickListener;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.paperdb.Paper;

import unnamed.CalnevikHomeKycDialogClickListener;

/**
 * The home page: the member's name and points, the KYC prompt, the welcome video, and the tiles
 * that open the app's screens by class name.
 */
public final class CalnevikHomeFragment extends BaseFragment<HomeView, CalnevikHomePresenter> implements HomeView {
    /**
     * Package prefix for every screen name in TILES and in the KYC and profile links; open appends
     * the relative name, so "scanCode.ScanCodeActivity" becomes SCREENS followed by that text.
     */
    private static final String SCREENS = "com.valbelix.vguardrishta.ui.components.vguard.";

    /** Each tile and the screen it opens. */
    private static final Object[][] TILES = {
            {R.id.llScanCode, "scanCode.ScanCodeActivity"},
            {R.id.llRedeemPoints, "redeempoints.RedeemPointActivity"},
            {R.id.llProductRegister, "registerProduct.RegisterProductActivity"},
            {R.id.llWelveVia, "welveVia.WelveViaActivity"},
            {R.id.llDashboard, "dashboard.DashboardActivity"},
            {R.id.llEngagement, "engagement.EngagementActivity"},
            {R.id.llBankDetails, "updateBank.UpdateBankActivity"},
            {R.id.llSchemeOffers, "schemes.SchemesAndOffersActivity"},
            {R.id.llElneRia, "elneria.ElneRiaActivity"},
            {R.id.llActiveSchemeOffers, "activeSchemeOffers.ActiveSchemeOffersActivity"},
            {R.id.llMiraVio, "miraVio.MiraVioActivity"},
            {R.id.llProductWiseEarning, "elneNo.ProductWiseEarningActivity"},
            {R.id.llSolveNor, "solveNor.SolveNorActivity"},
            {R.id.llRewards, "bonusRewards.BonusRewardsActivity"},
            {R.id.ll_whats_new, "whats_new.WhatsNewActivity"},
            {R.id.llVguardDownloads, "downloads.DownloadsActivity"},
            {R.id.llWelfare, "welfare.WelfareActivity"},
            {R.id.llTdsCertificate, "tds.TDSCertificateActivity"},
            {R.id.llTdsStatement, "tdsStatement.TDSstatementActivity"},
            {R.id.llRaiseTicket, "raiseTicket.RaiseTicketActivity"},
            {R.id.llBelnoTro, "belnoTro.BelnoTroActivity"},
            {R.id.llZalroVik, "zalroVik.ZalroVikActivity"},
            {R.id.llReturnScan, "returnScan.ReturnScanActivity"},
            {R.id.llReferralCode, "referralCode.ReferralCodeActivity"},
    };

    /**
     * The member as last read from storage in navigateToHome; it is null before the first read,
     * and isRetailer then returns false.
     */
    private VguardCalnevikUser user;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Binds each TILES entry to its screen. The KYC and profile links choose between the retailer
     * and electrician screens when tapped, not here, so a member loaded after this runs still gets
     * the right screen.
     */
    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectCalnevikHomeFragment(this);
        View root = requireView();
        for (Object[] tile : TILES) {
            // tile[0] must be a layout id boxed as Integer and tile[1] a relative class name; an
            // id missing from the layout makes findViewById return null, and the
            // setOnClickListener call then throws.
            root.findViewById((Integer) tile[0]).setOnClickListener(v -> open((String) tile[1]));
        }
        root.findViewById(R.id.llUpdateKyc).setOnClickListener(v ->
                open(isRetailer() ? "updateKycRetailer.UpdateKycReatilerActivity" : "updateKyc.UpdateKycActivity"));
        root.findViewById(R.id.llCompleteProfile).setOnClickListener(v ->
                open(isRetailer() ? "updateFennoNia.UpdateFennoNiaActivity" : "updateProfile.UpdateProfileActivity"));
    }

    /**
     * Role id "2" marks a retailer, the same value the login form stores for the retailer user
     * type; any other role, or no member yet, counts as electrician.
     */
    private boolean isRetailer() {
        return user != null && "2".equals(user.getRoleId());
    }

    /**
     * setClassName resolves the screen only by name, so a misspelt entry fails only when tapped,
     * with ActivityNotFoundException from startActivity.
     */
    private void open(String screen) {
        startActivity(new Intent().setClassName(requireContext(), SCREENS + screen));
    }

    /**
     * Hands back the injected presenter rather than building a new one.
     */
    @Override
    public CalnevikHomePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onStopView() {
        // the view is gone (another tab replaced it): answers still on their way are dropped
        presenter.detachView();
    }

    /** The presenter's attach hook: fetches the member. */
    @Override
    public void showProgress() {
        presenter.loadUser();
    }

    /** The member was fetched and saved: shows name and points, then the KYC prompt or the welcome video. */
    @Override
    public void navigateToHome() {
        // The member is not passed in but read from storage, so the presenter must have written
        // "key_calnevik_user" before calling this.
        user = Paper.book().read("key_calnevik_user");
        View root = requireView();
        ((TextView) root.findViewById(R.id.tvUserName)).setText(getString(R.string.welcome_user, user.getName()));
        ((TextView) root.findViewById(R.id.tvPointsBalance)).setText(getString(R.string.points_balance, user.getPointsBalance()));
        // At most one dialog per call, and the KYC prompt takes precedence: a member with no KYC
        // but with a banner sees only the KYC prompt.
        if (user.getKycDetails() == null) {
            showUpdateKycDialog();
        } else if (user.getWelcomeBanner() != null) {
            showWelcomeBanner();
        }
    }

    /** No KYC on file yet: the prompt opens the retailer's or the electrician's update-KYC screen. */
    private void showUpdateKycDialog() {
        // The buttons start with null listeners and the positive one is replaced after show(),
        // because getButton returns null until the dialog is shown; replacing the button's own
        // click listener also stops the dialog's automatic dismiss. The listener receives choice 0
        // for a retailer and 1 otherwise, plus the dialog.
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setMessage(R.string.update_kyc_prompt)
                .setPositiveButton(R.string.update_kyc, null).setNegativeButton(R.string.later, null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new CalnevikHomeKycDialogClickListener(isRetailer() ? 0 : 1, this, dialog));
    }

    /**
     * The welcome layout is inflated without a parent and set as the dialog body; tapping its
     * video text passes the member's banner and the dialog to WelcomeVideoClickListener, while
     * "later" only closes it.
     */
    private void showWelcomeBanner() {
        View layout = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_welcome, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(layout)
                .setNegativeButton(R.string.later, null).show();
        layout.findViewById(R.id.tvVideo).setOnClickListener(
                new WelcomeVideoClickListener(requireContext(), user.getWelcomeBanner(), dialog));
    }

    /**
     * The greeting is replaced with the access-denied text as well as toasted, so the message
     * stays on screen after the toast fades.
     */
    @Override
    public void showAccessDenied() {
        ((TextView) requireView().findViewById(R.id.tvUserName)).setText(R.string.access_denied);
        showError(getString(R.string.access_denied));
    }

    @Override
    public void showError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
