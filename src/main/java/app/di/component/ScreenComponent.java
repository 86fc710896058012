/*
 * Wires each screen (activities and fragments) to its presenter. Each inject method builds a new
 * presenter and writes it into a field of the screen it is given. Presenters take the shared
 * Context from contextProvider and new use case objects. Most use cases wrap the shared
 * ModelHolder from dataManagerProvider, and some also take, or only take, a newly created
 * ServiceFactory. Because no use case or presenter is cached, the only objects two screens can
 * share through this class are the Context and the ModelHolder. The constructor must run before
 * any inject call, since every inject method reads the providers it sets up. Passing a null screen
 * fails with a NullPointerException at the field write.
 */
package app.di.component;

import app.newuser.callbacks.FileUploadFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.BankNomineeDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserKycFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.PersonalDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;
import app.core.main.ui.screens.fragments.account.newuser.NewUserRegFragment;
import app.auth.data.UserVerificationUseCase;
import app.auth.data.UserRegistrationUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers.ActiveSchemeOffersActivity;
import com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers.ActiveSchemeOffersPresenter;
import app.auth.data.MiraVioUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.miraVio.MiraVioActivity;
import com.valbelix.vguardrishta.ui.components.vguard.miraVio.ProductWiseOfferPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailPresenter;
import app.auth.data.SchemeImagesListUseCase;
import app.auth.data.SchemeImagesUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemesAndOffersActivity;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemeAndOffersPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaPresenter;
import app.auth.data.PointsSummaryUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.welveVia.WelveViaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveVia.WelveViaPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductRegistrationActivity;
import app.ui.registerproduct.handlers.RegisterProductFragment;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductActivity;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.returnScan.ReturnScanActivity;
import com.valbelix.vguardrishta.ui.components.vguard.returnScan.ReturnScanPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.bonusRewards.BonusRewardsActivity;
import com.valbelix.vguardrishta.ui.components.vguard.bonusRewards.BonusRewardsPresenter;
import app.auth.data.CouponListUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.scanHistory.ScanCodeHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanHistory.ScanCodeHistoryPresenter;
import app.auth.data.ApplyCouponUseCase;
import app.auth.data.ErrorCouponUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.uploadScanError.UploadScanErrorActivity;
import com.valbelix.vguardrishta.ui.components.vguard.uploadScanError.UploadScanErrorPresenter;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import app.di.provider.AppModule;
import app.di.provider.ContextProvider;
import app.di.provider.DataRepositoryProvider;
import app.model.holder.ModelHolder;
import app.network.ServiceFactory;
import app.network.ServiceFactoryProvider;
import app.auth.data.CategoryListUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartActivity;
import app.auth.data.ShippingAddressUseCase;
import app.auth.data.PlaceOrderUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.CityListUseCase;
import app.auth.data.ProductWiseEarningUseCase;
import app.auth.data.TierPointsUseCase;
import app.auth.data.BankDetailsUseCase;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.NotificationsUseCase;
import app.auth.data.ProductDetailListUseCase;
import app.auth.data.ProductDetailStatusUseCase;
import app.auth.data.ProductDetailSubmitUseCase;
import app.auth.data.ProductRequestUseCase;
import app.auth.data.DownloadUseCase;
import app.auth.data.WhatsNewUseCase;
import app.auth.data.ReferralCodeUseCase;
import app.auth.data.SolveNorUseCase;
import app.auth.data.RepositoryHolder;
import app.auth.data.UserStatusUseCase;
import app.auth.data.UserUseCase;
import app.auth.data.UserActivationUseCase;
import app.core.main.ui.screens.fragments.account.reverify.SendOtpForReVerifyFragment;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;
import app.auth.data.UserValidationUseCase;

import app.core.main.ui.screens.fragments.account.otplogin.LogInWithOtpFragment;
import app.login.forgotpassword.ForgotPasswordFragment;

import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.logIn.LogInPresenter;
import com.valbelix.vguardrishta.ui.components.splash.SplashActivity;
import com.valbelix.vguardrishta.ui.components.splash.SplashPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroActivity;
import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikActivity;
import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningActivity;
import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.solveNor.SolveNorActivity;
import com.valbelix.vguardrishta.ui.components.vguard.solveNor.SolveNorPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.forgotPassword.ForgotPasswordActivity;
import com.valbelix.vguardrishta.ui.components.vguard.forgotPassword.ForgotPasswordPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LoginFragment;
import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsActivity;
import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.welfare.WelfareActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welfare.WelfarePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewActivity;
import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.home.CalnevikHomeFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.home.CalnevikHomePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tdsStatement.TDSstatementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tdsStatement.TDSstatementPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificateActivity;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;
import app.auth.data.RaiseTicketUseCase;
import app.auth.data.TicketTypeListCacheUseCase;
import app.auth.data.TicketTypeListUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketActivity;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryPresenter;
import app.auth.data.ProductDetailUseCase;
import app.auth.data.RedemptionHistoryUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory.RedemptionHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory.RedemptionHistoryPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.referralCode.ReferralCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.referralCode.ReferralCodePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.productCatalog.ProductCatalogActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productCatalog.ProductCatalogPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.productRegisteration.ProductRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productRegisteration.ProductRegistrationPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpActivity;
import com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpPresenter;
import app.core.main.ui.screens.fragments.account.contact.ContactUsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfileFragment;
import app.auth.data.PointsSummaryByPairUseCase;
import app.auth.data.ProfessionUseCase;
import app.auth.data.RemoteProductListUseCase;
import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardActivity;
import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.engagement.EngagementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.engagement.EngagementPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.contactUs.ContactUsPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfilePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfileFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;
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

// Injects a freshly built presenter into each screen; the context and data repository are shared singletons.
public final class ScreenComponent implements AppComponent {
    /**
     * Set in the constructor to a DoubleCheck wrapper, so the first get() asks ContextProvider
     * once and every later get() on this component returns that same Context. The field is public
     * and not final. Reassigning it after construction changes only presenters built afterwards;
     * presenters that already hold a Context keep theirs.
     */
    public Provider<Context> contextProvider;
    /**
     * The single ModelHolder that nearly every use case here is built around, making it the one
     * place where data from different screens can meet. Like contextProvider it is memoized by
     * DoubleCheck, so e.g. the seven use cases made for one ViewCartActivity and the nine made for
     * a CalnevikUserProfileFragment all receive the same ModelHolder.
     */
    public Provider<ModelHolder> dataManagerProvider;

    /**
     * Creates the two providers but no Context or ModelHolder yet. DoubleCheck calls the wrapped
     * provider only on the first get(), so the first inject method that needs each object triggers
     * its creation. After that, repeated gets return the cached instance and are safe across
     * threads.
     */
    public ScreenComponent(AppModule appModule, ScreenComponentBuilder builder) {
        this.contextProvider = DoubleCheck.provider(new ContextProvider(appModule));
        // ServiceFactoryProvider.instance is read here, once, and handed to the repository
        // provider. This is separate from the new ServiceFactory() objects that helpers such as
        // pincodeUseCase() and remoteProductListUseCase() create on every call.
        this.dataManagerProvider = DoubleCheck.provider(new DataRepositoryProvider(appModule, ServiceFactoryProvider.instance));
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        // Needs only the Context. Injecting this screen therefore calls get() on contextProvider
        // alone and does not by itself cause the ModelHolder to be created.
        splashActivity.splashPresenter = new SplashPresenter(this.contextProvider.get());
    }

    @Override
    public void injectLogInActivity(LogInActivity logInActivity) {
        // Takes the context first and a freshly built UserUseCase second. Constructors in this
        // class disagree on argument order, so when adding a dependency, follow each presenter's
        // own signature rather than a neighbour's.
        logInActivity.presenter = new LogInPresenter(this.contextProvider.get(), userUseCase());
    }

    @Override
    public void injectNewUserRegistrationActivity(NewUserRegistrationActivity newUserRegistrationActivity) {
        newUserRegistrationActivity.newUserRegPresenter = newUserRegPresenter();
    }

    @Override
    public void injectCalnevikHomeActivity(CalnevikHomeActivity calnevikHomeActivity) {
        // HomePresenter takes userUseCase() before the context, while CalnevikHomePresenter below
        // takes the same three dependencies with the context first. Both screens get separate
        // UserUseCase and NotificationsUseCase instances.
        calnevikHomeActivity.homePresenter = new HomePresenter(userUseCase(), this.contextProvider.get(), notificationsUseCase());
    }

    @Override
    public void injectCalnevikHomeFragment(CalnevikHomeFragment calnevikHomeFragment) {
        calnevikHomeFragment.presenter = new CalnevikHomePresenter(this.contextProvider.get(), userUseCase(), notificationsUseCase());
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
        // NotificationPresenter and ContactUsPresenter are built from the same pair of inputs: the
        // context and a new NotificationsUseCase.
        notificationFragment.presenter = new NotificationPresenter(this.contextProvider.get(), notificationsUseCase());
    }

    @Override
    public void injectCalnevikLoginFragment(LoginFragment calnevikLoginFragment) {
        // injectCalnevikLoginFragment and injectLoginFragment both accept a LoginFragment and both
        // delegate to loginFragmentPresenter(). Either call gives the same wiring, and calling
        // both on one fragment replaces the first presenter with a second new one.
        calnevikLoginFragment.presenter = loginFragmentPresenter();
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
        loginFragment.presenter = loginFragmentPresenter();
    }

    @Override
    public void injectProductCatalogActivity(ProductCatalogActivity productCatalogActivity) {
        // Receives a SolveNorUseCase, the same use case type SolveNorPresenter gets further down.
        // Each of the two screens builds its own instance over the shared repository.
        productCatalogActivity.presenter = new ProductCatalogPresenter(this.contextProvider.get(), new SolveNorUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectEvbeZaActivity(EvbeZaActivity evbeZaActivity) {
        // Five use cases, all backed by the repository. Only categoryListUseCase() goes through a
        // helper; the other four are built inline, so changing how those are made means editing
        // this line and the matching inline constructions in injectViewCartActivity.
        evbeZaActivity.presenter = new EvbeZaPresenter(this.contextProvider.get(), categoryListUseCase(), new ProductRequestUseCase(this.dataManagerProvider.get()), new ProductDetailStatusUseCase(this.dataManagerProvider.get()), new ProductDetailSubmitUseCase(this.dataManagerProvider.get()), new ProductDetailListUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectRedeemPointActivity(RedeemPointActivity redeemPointActivity) {
        redeemPointActivity.presenter = new RedeemPointPresenter(this.contextProvider.get(), userUseCase());
    }

    @Override
    public void injectDownloadsActivity(DownloadsActivity downloadsActivity) {
        // Same dependency set and order as ActiveSchemeOffersPresenter at the end of the class:
        // context, CategoryListUseCase, DownloadUseCase.
        downloadsActivity.presenter = new DownloadsPresenter(this.contextProvider.get(), categoryListUseCase(), new DownloadUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity) {
        // WhatsNewPresenter takes the use case first and the context second. The other presenters
        // fed by whatsNewUseCase() use that same order.
        whatsNewActivity.presenter = new WhatsNewPresenter(whatsNewUseCase(), this.contextProvider.get());
    }

    @Override
    public void injectWelfareActivity(WelfareActivity welfareActivity) {
        welfareActivity.presenter = new WelfarePresenter(whatsNewUseCase(), this.contextProvider.get());
    }

    @Override
    public void injectBelnoTroActivity(BelnoTroActivity belnoTroActivity) {
        // TierPointsUseCase is built from a new ServiceFactory only and gets no reference to the
        // shared ModelHolder. It is therefore the one use case in this method that cannot reach
        // state held by the repository.
        belnoTroActivity.presenter = new BelnoTroPresenter(this.contextProvider.get(), new TierPointsUseCase(new ServiceFactory()));
    }

    @Override
    public void injectZalroVikActivity(ZalroVikActivity zalroVikActivity) {
        zalroVikActivity.presenter = new ZalroVikPresenter(whatsNewUseCase(), this.contextProvider.get());
    }

    @Override
    public void injectProductWiseEarningActivity(ProductWiseEarningActivity productWiseEarningActivity) {
        // ProductWiseEarningPresenter gets its use case inline over the repository. No helper
        // method exists for ProductWiseEarningUseCase, so this is its only construction site here.
        productWiseEarningActivity.productWiseEarningPresenter = new ProductWiseEarningPresenter(this.contextProvider.get(), new ProductWiseEarningUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectSolveNorActivity(SolveNorActivity solveNorActivity) {
        solveNorActivity.presenter = new SolveNorPresenter(this.contextProvider.get(), new SolveNorUseCase(this.dataManagerProvider.get()));
    }

    /**
     * Each call makes a new WhatsNewUseCase and a new ServiceFactory around the one shared
     * ModelHolder. Injecting the TDS certificate screen and then the TDS statement screen yields
     * two use cases and two factories but still a single repository.
     */
    public final WhatsNewUseCase whatsNewUseCase() {
        // whatsNewUseCase() feeds six presenters: TDS statement, TDS certificate, daily winner,
        // what's new, welfare, bonus rewards and engagement. Each of them gets its own
        // WhatsNewUseCase and its own ServiceFactory.
        return new WhatsNewUseCase(this.dataManagerProvider.get(), new ServiceFactory());
    }

    @Override
    public void injectScanCodeActivity(ScanCodeActivity scanCodeActivity) {
        // ScanCodePresenter and ReturnScanPresenter both receive an ApplyCouponUseCase with the
        // context first, each built separately over the shared repository.
        scanCodeActivity.scanCodePresenter = new ScanCodePresenter(this.contextProvider.get(), new ApplyCouponUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectUploadScanErrorActivity(UploadScanErrorActivity uploadScanErrorActivity) {
        // The error-upload screen gets ErrorCouponUseCase, a different type from the
        // ApplyCouponUseCase given to the two scan screens.
        uploadScanErrorActivity.presenter = new UploadScanErrorPresenter(this.contextProvider.get(), new ErrorCouponUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectScanCodeHistoryActivity(ScanCodeHistoryActivity scanCodeHistoryActivity) {
        // Coupon history is read through CouponListUseCase. That is its own type, separate from
        // the apply and error coupon use cases above.
        scanCodeHistoryActivity.presenter = new ScanCodeHistoryPresenter(this.contextProvider.get(), new CouponListUseCase(this.dataManagerProvider.get()));
    }

    /**
     * One call creates seven use cases. pincodeUseCase() and districtListUseCase() each add a new
     * ServiceFactory, so two factories are created per injection, while the repository stays
     * shared.
     */
    @Override
    public void injectViewCartActivity(ViewCartActivity viewCartActivity) {
        // ProductDetailListUseCase and ProductDetailSubmitUseCase are also passed to EvbeZaPresenter. Each
        // screen builds its own copies, and those copies meet only through the shared repository.
        viewCartActivity.presenter = new ViewCartPresenter(this.contextProvider.get(), new PlaceOrderUseCase(this.dataManagerProvider.get()), new ProductDetailListUseCase(this.dataManagerProvider.get()), new ShippingAddressUseCase(this.dataManagerProvider.get()), pincodeUseCase(), cityListUseCase(), districtListUseCase(), new ProductDetailSubmitUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectBonusRewardsActivity(BonusRewardsActivity bonusRewardsActivity) {
        // Built from whatsNewUseCase() in the same use-case-then-context order as
        // WhatsNewPresenter.
        bonusRewardsActivity.presenter = new BonusRewardsPresenter(whatsNewUseCase(), this.contextProvider.get());
    }

    @Override
    public void injectReturnScanActivity(ReturnScanActivity returnScanActivity) {
        returnScanActivity.presenter = new ReturnScanPresenter(this.contextProvider.get(), new ApplyCouponUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectReferralCodeActivity(ReferralCodeActivity referralCodeActivity) {
        // ReferralCodePresenter receives only the context, with no ReferralCodeUseCase, even
        // though the login presenters below are each given one.
        referralCodeActivity.presenter = new ReferralCodePresenter(this.contextProvider.get());
    }

    @Override
    public void injectRedemptionHistoryActivity(RedemptionHistoryActivity redemptionHistoryActivity) {
        // RedemptionHistoryUseCase is constructed inline. No helper exists for it, so this is the
        // only place to change its wiring.
        redemptionHistoryActivity.presenter = new RedemptionHistoryPresenter(this.contextProvider.get(), new RedemptionHistoryUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectBankTransferActivity(BankTransferActivity bankTransferActivity) {
        // Receives two helper-built use cases, bankDetailsUseCase() and userUseCase(), both over
        // the same repository.
        bankTransferActivity.presenter = new BankTransferPresenter(this.contextProvider.get(), bankDetailsUseCase(), userUseCase());
    }

    @Override
    public void injectPaytmTransferActivity(PaytmTransferActivity paytmTransferActivity) {
        // PlaceOrderUseCase is also built inline for ViewCartPresenter. Every screen that places
        // orders gets its own instance.
        paytmTransferActivity.presenter = new PaytmTransferPresenter(this.contextProvider.get(), new PlaceOrderUseCase(this.dataManagerProvider.get()), new ProductDetailUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectRaiseTicketActivity(RaiseTicketActivity raiseTicketActivity) {
        // RaiseTicketPresenter takes TicketTypeListCacheUseCase first, the context second and
        // RaiseTicketUseCase third. TicketHistoryPresenter below uses TicketTypeListUseCase, a
        // different type.
        raiseTicketActivity.presenter = new RaiseTicketPresenter(new TicketTypeListCacheUseCase(this.dataManagerProvider.get()), this.contextProvider.get(), new RaiseTicketUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectProductRegistrationActivity(ProductRegistrationActivity productRegistrationActivity) {
        // Same dependency types as PaytmTransferPresenter: context, PlaceOrderUseCase,
        // ProductDetailUseCase.
        productRegistrationActivity.presenter = new ProductRegistrationPresenter(this.contextProvider.get(), new PlaceOrderUseCase(this.dataManagerProvider.get()), new ProductDetailUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectTicketHistoryActivity(TicketHistoryActivity ticketHistoryActivity) {
        // Gets TicketTypeListUseCase, not the cache variant given to RaiseTicketPresenter.
        ticketHistoryActivity.presenter = new TicketHistoryPresenter(this.contextProvider.get(), new TicketTypeListUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectTDSCertificateActivity(TDSCertificateActivity tDSCertificateActivity) {
        // TDS certificate and TDS statement presenters are wired identically: a new
        // WhatsNewUseCase, then the context.
        tDSCertificateActivity.presenter = new TDSCertificatePresenter(whatsNewUseCase(), this.contextProvider.get());
    }

    @Override
    public void injectTDSStatementActivity(TDSstatementActivity tDSstatementActivity) {
        tDSstatementActivity.presenter = new TDSstatementPresenter(whatsNewUseCase(), this.contextProvider.get());
    }

    /**
     * Builds three use cases, user, referral code and user status, in that order.
     * LogInWithOtpPresenter is constructed with the same inputs in the same order, so a signature
     * change to one usually means checking the other.
     */
    public final LogInFragmentPresenter loginFragmentPresenter() {
        return new LogInFragmentPresenter(this.contextProvider.get(), userUseCase(), referralCodeUseCase(), userStatusUseCase());
    }

    /**
     * None of these helpers caches its result, so two presenters never hold the same use case
     * instance.
     */
    public final NotificationsUseCase notificationsUseCase() {
        return new NotificationsUseCase(this.dataManagerProvider.get());
    }

    /**
     * Called by more inject methods than any other helper. Because every caller gets a separate
     * instance, DashboardPresenter and BankTransferPresenter, for example, never hold the same
     * UserUseCase object.
     */
    public final UserUseCase userUseCase() {
        return new UserUseCase(this.dataManagerProvider.get());
    }

    public final ReferralCodeUseCase referralCodeUseCase() {
        return new ReferralCodeUseCase(this.dataManagerProvider.get());
    }

    public final UserStatusUseCase userStatusUseCase() {
        return new UserStatusUseCase(this.dataManagerProvider.get());
    }

    /**
     * Used by EvbeZaPresenter, DownloadsPresenter and ActiveSchemeOffersPresenter, each receiving
     * a distinct instance.
     */
    public final CategoryListUseCase categoryListUseCase() {
        return new CategoryListUseCase(this.dataManagerProvider.get());
    }

    @Override
    public void injectLogInWithOtpFragment(LogInWithOtpFragment logInWithOtpFragment) {
        // Built inline rather than through a helper, although its dependencies match
        // loginFragmentPresenter() exactly.
        logInWithOtpFragment.presenter = new LogInWithOtpPresenter(this.contextProvider.get(), userUseCase(), referralCodeUseCase(), userStatusUseCase());
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
        // This fragment receives a LoginWithOtpPresenter, the same type given to
        // LoginWithOtpActivity, not a ForgotPasswordPresenter, in the field its createPresenter()
        // returns.
        forgotPasswordFragment.loginWithOtpPresenter = loginWithOtpPresenter();
    }

    @Override
    public void injectLoginWithOtpActivity(LoginWithOtpActivity loginWithOtpActivity) {
        // LoginWithOtpActivity and ForgotPasswordFragment both call loginWithOtpPresenter(), and
        // each receives its own newly built instance.
        loginWithOtpActivity.presenter = loginWithOtpPresenter();
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
        forgotPasswordActivity.forgotPasswordPresenter = forgotPasswordPresenter();
    }

    /**
     * Receives a RepositoryHolder wrapping the shared ModelHolder, not a dedicated use case. Each
     * call makes a new holder, so two screens never share one RepositoryHolder object.
     */
    public final LoginWithOtpPresenter loginWithOtpPresenter() {
        return new LoginWithOtpPresenter(this.contextProvider.get(), new RepositoryHolder(this.dataManagerProvider.get()));
    }

    public final ForgotPasswordPresenter forgotPasswordPresenter() {
        // Same shape as loginWithOtpPresenter(): context plus a fresh RepositoryHolder over the
        // shared repository.
        return new ForgotPasswordPresenter(this.contextProvider.get(), new RepositoryHolder(this.dataManagerProvider.get()));
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
        // DashboardPresenter gets PointsSummaryByPairUseCase, while WelveViaPresenter further down
        // gets PointsSummaryUseCase. These are two separate types backed by the same repository.
        dashboardActivity.dashboardPresenter = new DashboardPresenter(this.contextProvider.get(), new PointsSummaryByPairUseCase(this.dataManagerProvider.get()), userUseCase());
    }

    @Override
    public void injectEngagementActivity(EngagementActivity engagementActivity) {
        engagementActivity.engagementPresenter = new EngagementPresenter(whatsNewUseCase(), this.contextProvider.get());
    }

    @Override
    public void injectCalnevikUserProfileFragment(CalnevikUserProfileFragment calnevikUserProfileFragment) {
        // Nine use cases are built for one injection, plus two ServiceFactory objects from
        // pincodeUseCase() and districtListUseCase(). The argument order user, KYC status,
        // pincode, district, city, validation, bank, profession, KYC id types must match the
        // constructor exactly, because several parameters are different use case types in a long
        // positional list.
        calnevikUserProfileFragment.presenter = new CalnevikUserProfilePresenter(this.contextProvider.get(), userUseCase(), kycDetailsStatusUseCase(), pincodeUseCase(), districtListUseCase(), cityListUseCase(), userValidationUseCase(), bankDetailsUseCase(), professionUseCase(), kycIdTypesUseCase());
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
        // Receives the same two inputs as NotificationPresenter, context and a new
        // NotificationsUseCase.
        contactUsFragment.presenter = new ContactUsPresenter(this.contextProvider.get(), notificationsUseCase());
    }

    @Override
    public void injectRetailerUserProfileFragment(RetailerUserProfileFragment retailerUserProfileFragment) {
        // Ten use cases and three ServiceFactory objects per injection: pincode, district and
        // remote product list each create one.
        retailerUserProfileFragment.presenter = new RetailerUserProfilePresenter(this.contextProvider.get(), userUseCase(), kycDetailsStatusUseCase(), pincodeUseCase(), districtListUseCase(), cityListUseCase(), userValidationUseCase(), bankDetailsUseCase(), professionUseCase(), kycIdTypesUseCase(), remoteProductListUseCase());
    }

    @Override
    public void injectUpdateKycRetailerActivity(UpdateKycReatilerActivity updateKycReatilerActivity) {
        // UpdateKycRetailerPresenter and UpdateKycPresenter are built from identical inputs in
        // identical order: KYC status first, then context, then KYC id types.
        updateKycReatilerActivity.presenter = new UpdateKycRetailerPresenter(kycDetailsStatusUseCase(), this.contextProvider.get(), kycIdTypesUseCase());
    }

    @Override
    public void injectUpdateKycActivity(UpdateKycActivity updateKycActivity) {
        updateKycActivity.presenter = new UpdateKycPresenter(kycDetailsStatusUseCase(), this.contextProvider.get(), kycIdTypesUseCase());
    }

    @Override
    public void injectUpdateBankActivity(UpdateBankActivity updateBankActivity) {
        // Extends the two-KYC-use-case set of the update KYC screens with bank details and user
        // validation, giving five use cases per injection.
        updateBankActivity.presenter = new UpdateBankPresenter(kycDetailsStatusUseCase(), this.contextProvider.get(), kycIdTypesUseCase(), bankDetailsUseCase(), userValidationUseCase());
    }

    public final KycIdTypesUseCase kycIdTypesUseCase() {
        return new KycIdTypesUseCase(this.dataManagerProvider.get());
    }

    public final BankDetailsUseCase bankDetailsUseCase() {
        return new BankDetailsUseCase(this.dataManagerProvider.get());
    }

    public final CityListUseCase cityListUseCase() {
        return new CityListUseCase(this.dataManagerProvider.get());
    }

    /**
     * Since each call creates a new ServiceFactory, every presenter that takes a PincodeUseCase
     * also brings its own factory along.
     */
    public final PincodeUseCase pincodeUseCase() {
        // Takes a new ServiceFactory in addition to the shared repository. districtListUseCase() and
        // whatsNewUseCase() do the same.
        return new PincodeUseCase(this.dataManagerProvider.get(), new ServiceFactory());
    }

    public final UserValidationUseCase userValidationUseCase() {
        return new UserValidationUseCase(this.dataManagerProvider.get());
    }

    public final KycDetailsStatusUseCase kycDetailsStatusUseCase() {
        return new KycDetailsStatusUseCase(this.dataManagerProvider.get());
    }

    /**
     * Built only from a new ServiceFactory, with no repository, so every presenter taking this use
     * case adds one factory per injection.
     */
    public final RemoteProductListUseCase remoteProductListUseCase() {
        return new RemoteProductListUseCase(new ServiceFactory());
    }

    public final ProfessionUseCase professionUseCase() {
        return new ProfessionUseCase(this.dataManagerProvider.get());
    }

    /**
     * One call yields one DistrictListUseCase and one new ServiceFactory, alongside the shared
     * repository.
     */
    public final DistrictListUseCase districtListUseCase() {
        return new DistrictListUseCase(this.dataManagerProvider.get(), new ServiceFactory());
    }

    @Override
    public void injectReUpdateKycActivity(ReUpdateKycActivity reUpdateKycActivity) {
        reUpdateKycActivity.reUpdateKycPresenter = reUpdateKycPresenter();
    }

    /**
     * Nine use cases with KYC status first and the context second, and userUseCase() last. That
     * differs from the profile presenters, which put the context first and the user use case
     * second.
     */
    public final ReUpdateKycPresenter reUpdateKycPresenter() {
        return new ReUpdateKycPresenter(kycDetailsStatusUseCase(), this.contextProvider.get(), pincodeUseCase(), districtListUseCase(), cityListUseCase(), userValidationUseCase(), bankDetailsUseCase(), professionUseCase(), kycIdTypesUseCase(), userUseCase());
    }

    @Override
    public void injectSendOtpForReVerifyFragment(SendOtpForReVerifyFragment sendOtpForReVerifyFragment) {
        // This presenter takes a UserActivationUseCase built inline in place of the
        // UserStatusUseCase that the OTP login presenters get.
        sendOtpForReVerifyFragment.presenter = new SendOtpForReVerifyPresenter(this.contextProvider.get(), userUseCase(), referralCodeUseCase(), new UserActivationUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity) {
        // Same list as reUpdateKycPresenter() without the trailing userUseCase(), so eight use
        // cases and two ServiceFactory objects per injection.
        updateProfileActivity.presenter = new UpdateProfilePresenter(kycDetailsStatusUseCase(), this.contextProvider.get(), pincodeUseCase(), districtListUseCase(), cityListUseCase(), userValidationUseCase(), bankDetailsUseCase(), professionUseCase(), kycIdTypesUseCase());
    }

    @Override
    public void injectUpdateFennoNiaActivity(UpdateFennoNiaActivity updateFennoNiaActivity) {
        // Same dependency list as RetailerUserProfilePresenter. It equals
        // CalnevikUserProfilePresenter's list plus a trailing remoteProductListUseCase(). Each helper
        // call builds a new use case, so this presenter shares no use case instance with any other
        // screen.
        updateFennoNiaActivity.presenter = new UpdateFennoNiaPresenter(this.contextProvider.get(), userUseCase(), kycDetailsStatusUseCase(), pincodeUseCase(), districtListUseCase(), cityListUseCase(), userValidationUseCase(), bankDetailsUseCase(), professionUseCase(), kycIdTypesUseCase(), remoteProductListUseCase());
    }

    @Override
    public void injectRegisterProductActivity(RegisterProductActivity registerProductActivity) {
        // The activity and RegisterProductFragment both go through registerProductPresenter(), so
        // each screen holds a separate presenter.
        registerProductActivity.registerProductPresenter = registerProductPresenter();
    }

    @Override
    public void injectRegisterProductHandler(RegisterProductFragment registerProductHandler) {
        registerProductHandler.presenter = registerProductPresenter();
    }

    public final RegisterProductPresenter registerProductPresenter() {
        // Both pincodeUseCase() and districtListUseCase() build their own ServiceFactory. One call
        // therefore creates three factories, counting the one inside remoteProductListUseCase().
        return new RegisterProductPresenter(this.contextProvider.get(), remoteProductListUseCase(), pincodeUseCase(), districtListUseCase());
    }

    @Override
    public void injectLegacyDashboardActivity(com.valbelix.vguardrishta.ui.components.dashboard.DashboardActivity dashboardActivity) {
        // This DashboardPresenter comes from a different package than the one used by
        // injectDashboardActivity. It is built with no arguments, so this method never calls get()
        // on either provider.
        dashboardActivity.dashboardPresenter = new com.valbelix.vguardrishta.ui.components.dashboard.DashboardPresenter();
    }

    @Override
    public void injectWelveViaActivity(WelveViaActivity welveViaActivity) {
        // Gets PointsSummaryUseCase, not the by-pair variant given to DashboardPresenter.
        welveViaActivity.presenter = new WelveViaPresenter(this.contextProvider.get(), new PointsSummaryUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectWelveViaProductRegistrationActivity(WelveViaProductRegistrationActivity welveViaProductRegistrationActivity) {
        // The only use case is remoteProductListUseCase(), so this screen reaches no
        // repository-backed use case, and its injection creates one ServiceFactory.
        welveViaProductRegistrationActivity.presenter = new WelveViaProductPresenter(remoteProductListUseCase(), this.contextProvider.get());
    }

    @Override
    public void injectSchemesAndOffersActivity(SchemesAndOffersActivity schemesAndOffersActivity) {
        // SchemeImagesListUseCase here and SchemeImagesUseCase for ElneRiaPresenter are separate
        // types, each built inline over the repository.
        schemesAndOffersActivity.presenter = new SchemeAndOffersPresenter(new SchemeImagesListUseCase(this.dataManagerProvider.get()), this.contextProvider.get());
    }

    @Override
    public void injectElneRiaActivity(ElneRiaActivity elneRiaActivity) {
        elneRiaActivity.presenter = new ElneRiaPresenter(this.contextProvider.get(), new SchemeImagesUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectMiraVioActivity(MiraVioActivity miraVioActivity) {
        // This screen's presenter type is ProductWiseOfferPresenter. It takes the use case before
        // the context, while MiraVioDetailPresenter below takes the same MiraVioUseCase type after
        // the context.
        miraVioActivity.presenter = new ProductWiseOfferPresenter(new MiraVioUseCase(this.dataManagerProvider.get()), this.contextProvider.get());
    }

    @Override
    public void injectMiraVioDetailActivity(MiraVioDetailActivity miraVioDetailActivity) {
        miraVioDetailActivity.presenter = new MiraVioDetailPresenter(this.contextProvider.get(), new MiraVioUseCase(this.dataManagerProvider.get()));
    }

    @Override
    public void injectNewUserRegFragment(NewUserRegFragment newUserRegFragment) {
        // NewUserRegFragment, FileUploadFragment, NewUserKycFragment, PersonalDetailsFragment and
        // BankNomineeDetailsFragment each receive a distinct NewUserRegPresenter. Data carried
        // between these steps can meet only through the shared repository or Context, not through
        // one presenter instance's fields.
        newUserRegFragment.presenter = newUserRegPresenter();
    }

    @Override
    public void injectFileUploadFragment(FileUploadFragment fileUploadFragment) {
        fileUploadFragment.presenter = newUserRegPresenter();
    }

    @Override
    public void injectNewUserKycFragment(NewUserKycFragment newUserKycFragment) {
        newUserKycFragment.presenter = newUserRegPresenter();
    }

    @Override
    public void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment) {
        personalDetailsFragment.presenter = newUserRegPresenter();
    }

    @Override
    public void injectBankNomineeDetailsFragment(BankNomineeDetailsFragment bankNomineeDetailsFragment) {
        bankNomineeDetailsFragment.presenter = newUserRegPresenter();
    }

    /**
     * Each call builds eight use cases and two ServiceFactory objects. Injecting the registration
     * activity and all five registration fragments therefore creates six presenters, 48 use cases
     * and 12 factories, while still using one Context and one ModelHolder.
     */
    public final NewUserRegPresenter newUserRegPresenter() {
        // Called from six inject methods and built anew each time. It takes no userValidationUseCase() or
        // userUseCase(), unlike reUpdateKycPresenter().
        return new NewUserRegPresenter(this.contextProvider.get(), new UserVerificationUseCase(this.dataManagerProvider.get()), kycIdTypesUseCase(), new UserRegistrationUseCase(this.dataManagerProvider.get()), pincodeUseCase(), districtListUseCase(), cityListUseCase(), bankDetailsUseCase(), professionUseCase());
    }

    @Override
    public void injectActiveSchemeOffersActivity(ActiveSchemeOffersActivity activeSchemeOffersActivity) {
        // Wired exactly like DownloadsPresenter: context, a new CategoryListUseCase, then a
        // DownloadUseCase built inline.
        activeSchemeOffersActivity.presenter = new ActiveSchemeOffersPresenter(this.contextProvider.get(), categoryListUseCase(), new DownloadUseCase(this.dataManagerProvider.get()));
    }
}
