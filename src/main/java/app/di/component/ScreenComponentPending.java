package app.di.component;

import app.model.holder.ModelHolder;
import app.network.ServiceFactory;
import app.newuser.callbacks.FileUploadFragment;
import app.core.main.ui.screens.fragments.account.newuser.NewUserRegFragment;
import app.core.main.ui.screens.fragments.account.contact.ContactUsFragment;
import app.core.main.ui.screens.fragments.account.otplogin.LogInWithOtpFragment;
import app.core.main.ui.screens.fragments.account.reverify.SendOtpForReVerifyFragment;
import app.core.main.ui.screens.fragments.account.verify.OtpVerifyFragment;
import app.calnevik.profile.CalnevikUserProfileFragment;
import app.login.forgotpassword.ForgotPasswordFragment;
import app.core.main.ui.screens.fragments.otp.ForgotPasswordOtpFragment;
import app.core.main.ui.screens.pincode.PincodeDetailFragment;
import app.ui.pincode.PincodeFragment;
import app.core.main.ui.screens.pincode.PincodeListFragment;
import app.core.main.ui.screens.pincode.PincodeSearchFragment;
import app.core.main.ui.screens.fragments.registerproduct.RegisterProductFormFragment;
import app.core.main.ui.screens.fragments.registerproduct.RegisterProductHandler;
import app.auth.data.ApplyCouponUseCase;
import app.auth.data.BankDetailsUseCase;
import app.auth.data.CategoryListUseCase;
import app.auth.data.CityListUseCase;
import app.core.main.domain.DashboardUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.DownloadUseCase;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.UserActivationUseCase;
import app.auth.data.NoParamUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.PlaceOrderUseCase;
import app.auth.data.PointsSummaryUseCase;
import app.auth.data.ProductDetailStatusUseCase;
import app.auth.data.ProductDetailSubmitUseCase;
import app.auth.data.ProductDetailUseCase;
import app.auth.data.ProductOrderUseCase;
import app.auth.data.ProductRequestUseCase;
import app.auth.data.MiraVioUseCase;
import app.auth.data.ProfessionUseCase;
import app.auth.data.RaiseTicketUseCase;
import app.auth.data.ReferralCodeUseCase;
import app.auth.data.RedemptionHistoryUseCase;
import app.auth.data.RemoteProductListUseCase;
import app.auth.data.RepositoryHolder;
import app.auth.data.SchemeImagesListUseCase;
import app.auth.data.SchemeImagesUseCase;
import app.auth.data.ShippingAddressUseCase;
import app.auth.data.TicketTypeListCacheUseCase;
import app.auth.data.TicketTypeListUseCase;
import app.auth.data.UserRegistrationUseCase;
import app.auth.data.UserStatusUseCase;
import app.auth.data.UserUseCase;
import app.auth.data.UserValidationUseCase;
import app.auth.data.UserVerificationUseCase;
import app.auth.data.WhatsNewUseCase;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers.ActiveSchemeOffersActivity;
import com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers.ActiveSchemeOffersPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.welveVia.WelveViaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveVia.WelveViaPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardActivity;
import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.engagement.EngagementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.engagement.EngagementPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.forgotPassword.ForgotPasswordActivity;
import com.valbelix.vguardrishta.ui.components.vguard.forgotPassword.ForgotPasswordPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.contactUs.ContactUsPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.BankNomineeDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserKycFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.PersonalDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfilePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfileFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpActivity;
import com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.productCatalog.ProductCatalogActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productCatalog.ProductCatalogPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.productRegisteration.ProductRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productRegisteration.ProductRegistrationPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.miraVio.ProductWiseOfferPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.miraVio.MiraVioActivity;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketActivity;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory.RedemptionHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory.RedemptionHistoryPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.referralCode.ReferralCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.referralCode.ReferralCodePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductActivity;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductListActivity;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemeAndOffersPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemesAndOffersActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificateActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.tdsStatement.TDSstatementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tdsStatement.TDSstatementPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer.UpdateKycReatilerActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer.UpdateKycRetailerPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfileActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartActivity;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;

// The rest of ScreenComponent, moved here until the screens it names compile (build/not-compiled.txt
// lists this file); each issue that brings a screen moves its lines back.
final class ScreenComponentPending {


    @Override
    public void injectRegisterProductListActivity(RegisterProductListActivity registerProductListActivity) {
        // registerProductPresenter() also serves RegisterProductActivity, RegisterProductHandler
        // and RegisterProductFormFragment. Every call returns a separate presenter.
        registerProductListActivity.presenter = registerProductPresenter();
    }

    @Override
    public void injectProductRegistrationActivity(ProductRegistrationActivity productRegistrationActivity) {
        // Same dependency types as PaytmTransferPresenter: context, ProductDetailSubmitUseCase,
        // ProductDetailUseCase.
        productRegistrationActivity.presenter2 = new ProductRegistrationPresenter(this.contextProvider.get(), new ProductDetailSubmitUseCase(this.dataManagerProvider.get()), new ProductDetailUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectOtpVerifyFragment(OtpVerifyFragment otpVerifyFragment) {
        otpVerifyFragment.presenter = new OtpVerifyPresenter(this.contextProvider.get(), new UserRegistrationUseCase(this.dataManagerProvider.get()), otpHelper(), loginHelper());
    }

    @Override
    public void injectForgotPasswordOtpFragment(ForgotPasswordOtpFragment forgotPasswordOtpFragment) {
        // ForgotPasswordActivity receives the same presenter type. Each target gets its own
        // instance.
        forgotPasswordOtpFragment.presenter = forgotPasswordPresenter();
    }

    @Override
    public void injectActivityContract(PincodeListFragment pincodeListFragment) {
        // All four pincode screens get a ReUpdateKycPresenter, the same type as
        // ReUpdateKycActivity. Every call builds a separate instance with its own use cases.
        pincodeListFragment.presenter = reUpdateKycPresenter();
    }

    @Override
    public void injectFragmentContract(PincodeDetailFragment pincodeDetailFragment) {
        pincodeDetailFragment.presenter = reUpdateKycPresenter();
    }

    @Override
    public void injectPresenterContract(PincodeSearchFragment pincodeSearchFragment) {
        pincodeSearchFragment.presenter = reUpdateKycPresenter();
    }

    @Override
    public void injectBaseActivity(PincodeFragment pincodeFragment) {
        pincodeFragment.presenter = reUpdateKycPresenter();
    }

    @Override
    public void injectPresenterContractB(RegisterProductFormFragment registerProductFormFragment) {
        registerProductFormFragment.presenter = registerProductPresenter();
    }

    @Override
    }

}
