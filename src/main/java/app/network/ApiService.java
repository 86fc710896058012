package app.network;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.Category;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.CouponData;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.models.ZalroVik;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.DownloadData;
import com.valbelix.vguardrishta.models.ErrorCoupon;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.models.KycRetailerDetails;
import com.valbelix.vguardrishta.models.MobileValidation;
import com.valbelix.vguardrishta.models.MonthData;
import com.valbelix.vguardrishta.models.Notifications;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.PointsSummary;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.models.ProductRequest;
import com.valbelix.vguardrishta.models.ProductWiseEarning;
import com.valbelix.vguardrishta.models.MiraVio;
import com.valbelix.vguardrishta.models.MiraVioDetail;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.RaiseTicket;
import com.valbelix.vguardrishta.models.RedemptionHistory;
import com.valbelix.vguardrishta.models.SchemeDetails;
import com.valbelix.vguardrishta.models.SchemeImages;
import com.valbelix.vguardrishta.models.SolveNor;
import com.valbelix.vguardrishta.models.ShippingAddress;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.TdsData;
import com.valbelix.vguardrishta.models.TdsStatement;
import com.valbelix.vguardrishta.models.TicketType;
import com.valbelix.vguardrishta.models.TierPoints;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.models.WhatsNew;

import java.util.List;

import kotlin.Triple;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import w.a.q;

public interface ApiService {


    @POST("user/registerUser")
    q<Status> registerUser(@Body VguardCalnevikUser vrUser);

    @POST("user/validateNewUserOtp")
    q<Status> validateNewUserOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/validateNewMobileNo")
    q<Status> validateNewMobileNo(@Body VguardCalnevikUser vrUser);

    @POST("user/generateOtpForLogin")
    q<Status> generateLoginOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/validateLoginOtp")
    q<Status> validateLoginOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/generateOtpForReverify")
    q<Status> generateReverifyOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/validateReverifyOtp")
    q<Status> validateReverifyOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/reUpdateUserForKyc")
    q<Status> reUpdateUserForKyc(@Body VguardCalnevikUser vrUser);

    @POST("user/updateLanguageId")
    q<Status> updateLanguage(@Body VguardCalnevikUser vrUser);

    @GET("user/userDetails")
    q<VguardCalnevikUser> getUserDetails();

    @GET("user/userDetails/login")
    q<VguardCalnevikUser> getLoginUserDetails();

    @GET("user/version")
    q<String> getVersion();

    @POST("user/forgotPassword")
    q<Status> forgotPassword(@Body VguardCalnevikUser vrUser);

    @GET("user/getZalroVikDates")
    q<List<ZalroVik>> getZalroVikDates();

    @POST("user/updateProfile")
    q<Status> updateProfile(@Body VguardCalnevikUser vrUser);

    @GET("state/")
    q<List<StateMaster>> getStates();

    @GET("state/citiesByPincodeId/{pinCodeId}")
    q<List<CityMaster>> getCitiesByPincodeId(@Path("pinCodeId") long pinCodeId);

    @GET("district/{stateId}")
    q<List<DistrictMaster>> getDistricts(@Path("stateId") long stateId);

    @GET("city/{districtId}")
    q<List<CityMaster>> getCities(@Path("districtId") long districtId);

    @GET("state/pinCodeList/{pinCode}")
    q<List<PincodeDetails>> getPinCodes(@Path("pinCode") String pinCode);

    @GET("user/getProfession/{isService}")
    q<List<Profession>> getProfessions(@Path("isService") int i);

    @GET("user/getSubProfession/{professionId}")
    q<List<Profession>> getSubProfessions(@Path("professionId") String professionId);

    @GET("user/getFiscalYear")
    q<List<String>> getFiscalYears();

    @POST("user/getTdsStatementList")
    q<List<TdsStatement>> getTdsStatementList(@Body MonthData monthData);

    @GET("user/getMonth")
    q<List<MonthData>> getMonths();

    @GET("ticket/types")
    q<List<TicketType>> getTicketTypes();

    @POST("ticket/create")
    q<Status> createTicket(@Body RaiseTicket ticket);

    @GET("ticket/history")
    q<List<TicketType>> getTicketHistory();

    @GET("user/bonusPoints")
    q<List<CouponResponse>> getBonusPoints();

    @GET("user/tdsCertificate/{accementYear}")
    q<List<TdsData>> getTdsCertificate(@Path("accementYear") String year);

    @GET("product/categories")
    q<List<Category>> getCategories();

    @GET("product/retCategoryDealIn")
    q<List<Category>> getRetailerCategoryDeals();

    @GET("product/getVguardProdCatalog")
    q<List<DownloadData>> getVguardProdCatalog();

    @GET("product/retailerCategories")
    q<List<ProductDetail>> getRetailerCategories();

    @POST("product/catalog")
    q<List<ProductDetail>> getProductCatalog(@Body ProductRequest productRequest);

    @POST("user/logoutUser")
    q<Status> logout();

    @GET("product/getVguardInfoDownloads")
    q<List<DownloadData>> getInfoDownloads();

    @GET("welfare/")
    q<List<DownloadData>> getWelfareDownloads();

    @GET("elneRia/banners")
    q<List<SchemeImages>> getBanners();

    @GET("schemes/")
    q<List<SchemeImages>> getSchemes();

    @GET("product/getDownloadsData")
    q<List<DownloadData>> getDownloadsData();

    @POST("product/registerCustomer")
    q<CouponResponse> registerCustomer(@Body CustomerDetailsRegistration registerUser);

    @GET("product/getCartProducts")
    q<List<ProductDetail>> getCartProducts();

    @POST("product/registerWelveViaCustomer")
    q<CouponResponse> registerWelveViaCustomer(@Body CustomerDetailsRegistration registerUser);

    @POST("order/product")
    q<Status> placeOrder(@Body ProductOrder productOrder);

    @POST("order/bankTransfer")
    q<Status> transferToBank(@Body ProductOrder productOrder);

    @POST("order/paytmTransfer")
    q<Status> transferPaytm(@Body ProductOrder productOrder);

    @POST("order/paytmTransferWelvevia")
    q<Status> transferWelveViaPaytm(@Body ProductOrder productOrder);

    @GET("product/redemptionHistory")
    q<List<RedemptionHistory>> getRedemptionHistory(@Query("type") String type);

    @GET("product/miraVio")
    q<List<MiraVio>> getMiraVio();

    @GET("product/miraVio/{offerId}")
    q<List<MiraVioDetail>> getMiraVioDetail(@Path("offerId") String offerId);

    @POST("coupon/process")
    q<CouponResponse> processCoupon(@Body CouponData data);

    @POST("coupon/processForPin")
    q<CouponResponse> processPinCoupon(@Body CouponData data);

    @POST("coupon/processErrorCoupon")
    q<Status> processErrorCoupon(@Body ErrorCoupon errorCoupon);

    @GET("coupon/history")
    q<List<CouponResponse>> getCouponHistory();

    @GET("user/getBelnoTro")
    q<TierPoints> getBelnoTro();

    @POST("user/dailyWinners")
    q<List<ZalroVik>> postDailyWinners(@Body ZalroVik winners);

    @GET("pushNotification/list")
    q<List<Notifications>> getNotifications();

    @GET("alert/")
    q<List<Notifications>> getAlerts();

    @POST("alert/updateReadCheck")
    q<Status> updateNotificationRead(@Body Notifications data);

    @GET("alert/count")
    q<Notifications> getAlertCount();

    @GET("whatsNew/")
    q<List<WhatsNew>> getWhatsNew();

    @GET("user/shippingAddress")
    q<ShippingAddress> getShippingAddress();

    @POST("user/updateBank")
    q<Status> updateBank(@Body BankDetail details);

    @GET("user/bankDetails")
    q<BankDetail> getBankDetails();

    @GET("banks/")
    q<List<BankDetail>> getBanks();

    @GET("product/getCustomerDetails/{mobileNo}")
    q<CustomerDetailsRegistration> getCustomerDetails(@Path("mobileNo") String mobileNo);

    @GET("coupon/getBonusPoint/{transactionId}")
    q<CouponResponse> getBonusPoint(@Path("transactionId") String transactionId);

    @POST("product/removeFromCart")
    q<Status> removeFromCart(@Body ProductDetail productDetail);

    @POST("product/addToCart")
    q<Status> addToCart(@Body ProductDetail productDetail);

    @GET("user/kycIdTypes")
    q<List<KycIdTypes>> getKycIdTypes();

    @POST("user/updateKyc")
    q<Status> updateKyc(@Body KycDetails kycDetails);

    @GET("user/kycDetails")
    q<KycDetails> getKycDetails();

    @POST("user/updateKycReatiler")
    q<Status> updateRetailerKyc(@Body KycRetailerDetails kycRetailerDetails);

    @GET("user/getWelveViaSchemeDetails")
    q<SchemeDetails> getWelveViaSchemeDetails();

    @POST("coupon/validateRetailerCoupon")
    q<CouponResponse> validateRetailerCoupon(@Body CouponData data);

    @GET("user/getReferralName/{referralCode}")
    q<VguardCalnevikUser> getReferralName(@Path("referralCode") String referralCode);

    @GET("coupon/welveViaScanHistory")
    q<List<CouponResponse>> getWelveViaScanHistory();

    @GET("user/getAccessmentYear")
    q<List<String>> getAccessmentYears();

    @GET("user/getWelveViaPointsSummary")
    q<PointsSummary> getWelveViaPointsSummary();

    @GET("user/monthWiseEarning/{month}/{year}")
    q<PointsSummary> getMonthWiseEarning(@Path("month") String month, @Path("year") String year);

    @GET("product/getProductWiseEarning")
    q<List<ProductWiseEarning>> getElneNo();

    @GET("schemes/getSolveNor")
    q<List<SolveNor>> getSchemeWiseEarnings();

    @GET("user/checkRetailerMobile/{mobileNumber}/{category}")
    q<MobileValidation> checkRetailerMobile(@Path("mobileNumber") String mobileNumber, @Path("category") String category);

    @GET("user/scanPopUp/{id}")
    q<MobileValidation> getScanPopUp(@Path("id") String id);

    @GET("state/getCRMStateDistrictByPinCode")
    q<Triple<String, String, String>> getStateDistrictByPinCode(@Query("pinCode") String pinCode);

    @GET("state/getCRMPinCodeList")
    q<List<PincodeDetails>> getCrmPinCodes(@Query("pinCode") String pinCode);

    @POST("pushNotification/registerToken")
    q<Status> registerPushToken(@Body VguardCalnevikUser vrUser);

    @GET("schemes/getActiveSchemeOffers")
    q<List<DownloadData>> getActiveSchemeOffers();

    Companion companion = Companion.instance;

    final class Companion {
        public static final Companion instance = new Companion();
    }

}
