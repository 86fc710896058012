package app.di.component;

import client.android.app.mvp.contracts.pincode.ActivityContract;
import app.auth.contract.BaseActivity;
import client.android.app.mvp.contracts.pincode.CoolerActivity;
import app.ui.pincode.PincodeFragment;
import client.android.app.mvp.contracts.screens.account.base.OtpBaseContract;
import client.android.app.mvp.contracts.screens.account.callbacks.OtpCallbacks;
import client.android.app.mvp.contracts.screens.account.login.RishtaLoginContract;
import app.newuser.callbacks.FileUploadFragment;
import client.android.app.mvp.contracts.screens.account.newuser.NewUserCallbacks;
import app.calnevik.profile.CalnevikUserProfileFragment;
import client.android.app.mvp.contracts.screens.account.reverify.OtpReverifyContract;
import client.android.app.mvp.contracts.screens.account.verify.OtpVerifyContract;
import app.login.forgotpassword.ForgotPasswordFragment;
import client.android.app.mvp.contracts.screens.otplogin.LoginWithOtpPresenterContract;
import client.android.app.mvp.contracts.screens.registerproduct.RegisterProductHandler;
import client.android.app.mvp.contracts.screens.registerproduct.RegisterProductPresenterContract;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers.ActiveSchemeOffersActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveVia.WelveViaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardActivity;
import com.valbelix.vguardrishta.ui.components.vguard.engagement.EngagementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.forgotPassword.ForgotPasswordActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.BankNomineeDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserKycFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.PersonalDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfileFragment;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpActivity;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productRegisteration.ProductRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailActivity;
import com.valbelix.vguardrishta.ui.components.vguard.miraVio.MiraVioActivity;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory.RedemptionHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.referralCode.ReferralCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductActivity;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductListActivity;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemesAndOffersActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificateActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tdsStatement.TDSstatementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfileActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;

// The rest of AppComponent, moved here until the screens it names compile (build/not-compiled.txt
// lists this file); each issue that brings a screen moves its lines back.
interface AppComponentPending {



    void injectProductRegistrationActivity(ProductRegistrationActivity productRegistrationActivity);


    void injectPincodeFragment(PincodeFragment pincodeFragment);


    /**
     * Non-UI types such as presenter contracts and handlers are injected through this same
     * component.
     */
    void injectRegisterProductPresenterContract(RegisterProductPresenterContract presenterContract);

    void injectActivityContract(ActivityContract activityContract);

    void injectLoginWithOtpPresenterContract(LoginWithOtpPresenterContract presenterContract);

    void injectNewUserCallbacks(NewUserCallbacks newUserCallbacks);


    void injectCalnevikLoginContract(RishtaLoginContract loginContract);

    void injectOtpCallbacks(OtpCallbacks otpCallbacks);

    void injectOtpVerifyContract(OtpVerifyContract otpVerifyContract);

    void injectOtpBaseContract(OtpBaseContract otpBaseContract);

    void injectOtpReverifyContract(OtpReverifyContract otpReverifyContract);



    void injectRegisterProductListActivity(RegisterProductListActivity registerProductListActivity);




    void injectCoolerActivity(CoolerActivity coolerActivity);

    /**
     * BaseActivity gets its own entry point, separate from those of the concrete screens.
     */
    void injectBaseActivity(BaseActivity baseActivity);

}
