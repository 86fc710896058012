/*
 * Declares one void method per screen type, each taking a single activity or fragment instance
 * that a caller has already created. Nothing is returned, so any work an implementation does for a
 * screen has to be applied to the instance passed in. Every method has its own name instead of an
 * overload, which keeps each call explicit and lets two methods share a parameter type. The
 * interface keeps no state and sets no required order among its calls.
 */
package app.di.component;

import app.newuser.callbacks.FileUploadFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.BankNomineeDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserKycFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.PersonalDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegistrationActivity;
import app.core.main.ui.screens.fragments.account.newuser.NewUserRegFragment;
import com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers.ActiveSchemeOffersActivity;
import com.valbelix.vguardrishta.ui.components.vguard.miraVio.MiraVioActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailActivity;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemesAndOffersActivity;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveVia.WelveViaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductRegistrationActivity;
import app.ui.registerproduct.handlers.RegisterProductFragment;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductActivity;
import com.valbelix.vguardrishta.ui.components.vguard.returnScan.ReturnScanActivity;
import com.valbelix.vguardrishta.ui.components.vguard.bonusRewards.BonusRewardsActivity;
import app.core.main.ui.screens.fragments.account.otplogin.LogInWithOtpFragment;
import app.login.forgotpassword.ForgotPasswordFragment;
import app.core.main.ui.screens.fragments.account.reverify.SendOtpForReVerifyFragment;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycActivity;
import app.core.main.ui.screens.fragments.account.contact.ContactUsFragment;

import com.valbelix.vguardrishta.ui.components.vguard.scanHistory.ScanCodeHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.uploadScanError.UploadScanErrorActivity;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroActivity;
import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikActivity;
import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningActivity;
import com.valbelix.vguardrishta.ui.components.vguard.solveNor.SolveNorActivity;
import com.valbelix.vguardrishta.ui.components.vguard.forgotPassword.ForgotPasswordActivity;
import com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpActivity;
import com.valbelix.vguardrishta.ui.components.splash.SplashActivity;
import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.home.CalnevikHomeFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LoginFragment;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tdsStatement.TDSstatementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificateActivity;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketActivity;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory.RedemptionHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.referralCode.ReferralCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productCatalog.ProductCatalogActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productRegisteration.ProductRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welfare.WelfareActivity;
import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfileFragment;
import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardActivity;
import com.valbelix.vguardrishta.ui.components.vguard.engagement.EngagementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfileFragment;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer.UpdateKycReatilerActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfileActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;

/**
 * No default or static methods are declared, so an implementing class must supply a body for every
 * method listed.
 */
public interface AppComponent {

    /**
     * The home activity and home fragment get separate methods, as do the other activity and
     * fragment pairs below, because each parameter type is distinct.
     */
    void injectCalnevikHomeActivity(CalnevikHomeActivity activity);

    void injectCalnevikHomeFragment(CalnevikHomeFragment fragment);

    void injectNotificationFragment(NotificationFragment notificationFragment);

    void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);

    void injectDownloadsActivity(DownloadsActivity downloadsActivity);

    void injectWelfareActivity(WelfareActivity welfareActivity);

    void injectBelnoTroActivity(BelnoTroActivity belnoTroActivity);

    void injectZalroVikActivity(ZalroVikActivity zalroVikActivity);

    void injectProductWiseEarningActivity(ProductWiseEarningActivity productWiseEarningActivity);

    void injectSolveNorActivity(SolveNorActivity solveNorActivity);

    /**
     * injectLoginFragment and injectCalnevikLoginFragment take the same LoginFragment type; Java
     * forbids two methods with one name and identical parameter lists, so only the distinct names
     * let both be declared, and a caller may use either.
     */
    void injectLoginFragment(LoginFragment loginFragment);

    void injectCalnevikLoginFragment(LoginFragment loginFragment);

    /**
     * LogInActivity and SplashActivity come from sub-packages directly under ui.components rather
     * than from the deeper screen packages used by most types here.
     */
    void injectLogInActivity(LogInActivity logInActivity);

    void injectSplashActivity(SplashActivity splashActivity);

    void injectProductCatalogActivity(ProductCatalogActivity productCatalogActivity);

    void injectProductRegistrationActivity(ProductRegistrationActivity productRegistrationActivity);

    void injectRedeemPointActivity(RedeemPointActivity redeemPointActivity);

    void injectEvbeZaActivity(EvbeZaActivity evbeZaActivity);

    /**
     * LogInWithOtpFragment and ForgotPasswordFragment are imported from app packages, while the
     * matching activities in the next methods come from ui.components packages; each of the four
     * types has its own method.
     */
    void injectLogInWithOtpFragment(LogInWithOtpFragment logInWithOtpFragment);

    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);

    void injectLoginWithOtpActivity(LoginWithOtpActivity loginWithOtpActivity);

    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
    /**
     * The scan, scan-error upload and scan-history activities are three separate types, each from
     * its own package, so each has its own method.
     */
    void injectScanCodeActivity(ScanCodeActivity scanCodeActivity);

    void injectUploadScanErrorActivity(UploadScanErrorActivity uploadScanErrorActivity);

    void injectScanCodeHistoryActivity(ScanCodeHistoryActivity scanCodeHistoryActivity);


    /**
     * RetailerUserProfileFragment and CalnevikUserProfileFragment are different types from
     * different packages, each with its own method.
     */
    void injectRetailerUserProfileFragment(RetailerUserProfileFragment retailerUserProfileFragment);

    /**
     * DashboardActivity here is the imported type; the other class with the same simple name,
     * taken by injectLegacyDashboardActivity, has to be fully qualified because one file can
     * import only one type per simple name.
     */
    void injectDashboardActivity(DashboardActivity dashboardActivity);

    void injectCalnevikUserProfileFragment(CalnevikUserProfileFragment calnevikUserProfileFragment);

    void injectEngagementActivity(EngagementActivity engagementActivity);

    /**
     * ContactUsFragment is imported from an app.core package.
     */
    void injectContactUsFragment(ContactUsFragment contactUsFragment);

    void injectViewCartActivity(ViewCartActivity viewCartActivity);
    void injectBonusRewardsActivity(BonusRewardsActivity bonusRewardsActivity);

    void injectReturnScanActivity(ReturnScanActivity returnScanActivity);

    /**
     * ReUpdateKycActivity comes from ui.components.reupdateKyc, a package separate from the one
     * holding UpdateKycActivity, so the two are distinct types.
     */
    void injectReUpdateKycActivity(ReUpdateKycActivity reUpdateKycActivity);

    /**
     * SendOtpForReVerifyFragment is imported from an app.core package, not from ui.components.
     */
    void injectSendOtpForReVerifyFragment(SendOtpForReVerifyFragment sendOtpForReVerifyFragment);

    void injectUpdateKycActivity(UpdateKycActivity updateKycActivity);

    void injectUpdateBankActivity(UpdateBankActivity updateBankActivity);

    void injectUpdateKycRetailerActivity(UpdateKycReatilerActivity updateKycReatilerActivity);


    void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity);

    void injectUpdateFennoNiaActivity(UpdateFennoNiaActivity updateFennoNiaActivity);

    void injectRegisterProductActivity(RegisterProductActivity registerProductActivity);

    /**
     * Takes RegisterProductFragment from the app.ui.registerproduct.handlers package, a different
     * type from RegisterProductActivity accepted just above.
     */
    void injectRegisterProductHandler(RegisterProductFragment registerProductHandler);

    /**
     * The redemption history, transfer and referral activities each come from a separate package;
     * the order in which methods are declared has no effect on callers.
     */
    void injectRedemptionHistoryActivity(RedemptionHistoryActivity redemptionHistoryActivity);

    void injectPaytmTransferActivity(PaytmTransferActivity paytmTransferActivity);

    void injectBankTransferActivity(BankTransferActivity bankTransferActivity);

    void injectReferralCodeActivity(ReferralCodeActivity referralCodeActivity);

    /**
     * The qualified name keeps this parameter apart from the imported DashboardActivity of
     * injectDashboardActivity; the two methods accept types from different packages.
     */
    void injectLegacyDashboardActivity(com.valbelix.vguardrishta.ui.components.dashboard.DashboardActivity dashboardActivity);

    void injectWelveViaActivity(WelveViaActivity welveViaActivity);

    void injectWelveViaProductRegistrationActivity(WelveViaProductRegistrationActivity welveViaProductRegistrationActivity);

    void injectSchemesAndOffersActivity(SchemesAndOffersActivity schemesAndOffersActivity);

    void injectElneRiaActivity(ElneRiaActivity elneRiaActivity);

    void injectMiraVioActivity(MiraVioActivity miraVioActivity);

    /**
     * MiraVioDetailActivity is imported from the productWiseOfferDetail package, not the miraVio
     * package of MiraVioActivity.
     */
    void injectMiraVioDetailActivity(MiraVioDetailActivity miraVioDetailActivity);

    void injectTicketHistoryActivity(TicketHistoryActivity ticketHistoryActivity);

    void injectRaiseTicketActivity(RaiseTicketActivity raiseTicketActivity);

    void injectTDSCertificateActivity(TDSCertificateActivity tdsCertificateActivity);

    /**
     * Methods from here to injectNewUserRegFragment take the new-user screens: the activity and
     * three fragments come from the fragment.newuser package, while FileUploadFragment and
     * NewUserRegFragment are imported from app packages.
     */
    void injectNewUserRegistrationActivity(NewUserRegistrationActivity newUserRegistrationActivity);

    void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment);

    void injectNewUserKycFragment(NewUserKycFragment newUserKycFragment);

    void injectBankNomineeDetailsFragment(BankNomineeDetailsFragment bankNomineeDetailsFragment);

    void injectFileUploadFragment(FileUploadFragment fileUploadFragment);

    void injectNewUserRegFragment(NewUserRegFragment newUserRegFragment);

    /**
     * ActiveSchemeOffersActivity sits in its own package, apart from SchemesAndOffersActivity,
     * which has its own method above.
     */
    void injectActiveSchemeOffersActivity(ActiveSchemeOffersActivity activeSchemeOffersActivity);

    /**
     * TDSstatementActivity from the tdsStatement package and TDSCertificateActivity from the tds
     * package are separate types with separate methods.
     */
    void injectTDSStatementActivity(TDSstatementActivity tDSstatementActivity);
}
