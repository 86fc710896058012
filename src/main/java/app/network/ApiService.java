/*
 * Declares the backend's HTTP endpoints for Retrofit, which ServiceFactory turns into a working
 * client. Each relative path is resolved against baseUrl, bodies and responses pass through the
 * lenient Gson converter, and AuthInterceptor adds headers to every call. Every method returns a
 * cold RxJava2 Observable from Retrofit's call adapter: no request is sent until something
 * subscribes, and each new subscription sends the request again. Multi-step flows depend on the
 * caller's order, such as generating an OTP before validating it.
 */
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

import io.reactivex.Observable;

/**
 * Paths carry no leading slash, so Retrofit appends them to the full base path rather than to the
 * host root. A path such as "state/" keeps its trailing slash in the final URL. Retrofit rejects a
 * base URL without a trailing slash, so an api.base.url value must end in "/".
 */
public interface ApiService {

    /** The backend's address: the system property api.base.url, else the production address. */
    String baseUrl = System.getProperty("api.base.url", "http://203.0.113.10:18091/app/api/");


    /**
     * This call and the eight after it all post the user model and get back only a Status, so
     * fresh user data has to be read afterwards through getUserDetails.
     */
    @POST("user/registerUser")
    Observable<Status> registerUser(@Body VguardCalnevikUser vrUser);

    @POST("user/validateNewUserOtp")
    Observable<Status> validateNewUserOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/validateNewMobileNo")
    Observable<Status> validateNewMobileNo(@Body VguardCalnevikUser vrUser);

    /**
     * This call and validateLoginOtp form a pair: the second checks the OTP the first produced, so
     * it only makes sense after the first has succeeded.
     */
    @POST("user/generateOtpForLogin")
    Observable<Status> generateLoginOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/validateLoginOtp")
    Observable<Status> validateLoginOtp(@Body VguardCalnevikUser vrUser);

    /**
     * The same generate-then-validate pair for re-verification, on paths separate from login.
     */
    @POST("user/generateOtpForReverify")
    Observable<Status> generateReverifyOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/validateReverifyOtp")
    Observable<Status> validateReverifyOtp(@Body VguardCalnevikUser vrUser);

    @POST("user/reUpdateUserForKyc")
    Observable<Status> reUpdateUserForKyc(@Body VguardCalnevikUser vrUser);

    @POST("user/updateLanguageId")
    Observable<Status> updateLanguage(@Body VguardCalnevikUser vrUser);

    /**
     * Nothing in the request names the user except the headers and digest credentials attached by
     * AuthInterceptor and ServiceFactory.
     */
    @GET("user/userDetails")
    Observable<VguardCalnevikUser> getUserDetails();

    /**
     * Differs from getUserDetails only by the extra "/login" path segment.
     */
    @GET("user/userDetails/login")
    Observable<VguardCalnevikUser> getLoginUserDetails();

    /**
     * The version goes through the same Gson converter as every other response, so the body is
     * parsed as JSON rather than taken as raw text.
     */
    @GET("user/version")
    Observable<String> getVersion();

    @POST("user/forgotPassword")
    Observable<Status> forgotPassword(@Body VguardCalnevikUser vrUser);

    @GET("user/getZalroVikDates")
    Observable<List<ZalroVik>> getZalroVikDates();

    @POST("user/updateProfile")
    Observable<Status> updateProfile(@Body VguardCalnevikUser vrUser);

    /**
     * Location lookups chain: a state id from this list feeds getDistricts, whose district id
     * feeds getCities.
     */
    @GET("state/")
    Observable<List<StateMaster>> getStates();

    /**
     * Long ids are written into the path as decimal text. For example, pinCodeId 560001 gives
     * "state/citiesByPincodeId/560001".
     */
    @GET("state/citiesByPincodeId/{pinCodeId}")
    Observable<List<CityMaster>> getCitiesByPincodeId(@Path("pinCodeId") long pinCodeId);

    @GET("district/{stateId}")
    Observable<List<DistrictMaster>> getDistricts(@Path("stateId") long stateId);

    @GET("city/{districtId}")
    Observable<List<CityMaster>> getCities(@Path("districtId") long districtId);

    /**
     * String path values are URL-encoded by Retrofit, so characters such as spaces are escaped
     * rather than sent raw.
     */
    @GET("state/pinCodeList/{pinCode}")
    Observable<List<PincodeDetails>> getPinCodes(@Path("pinCode") String pinCode);

    /**
     * isService travels as an int path segment, e.g. 1 gives "user/getProfession/1".
     */
    @GET("user/getProfession/{isService}")
    Observable<List<Profession>> getProfessions(@Path("isService") int isService);

    @GET("user/getSubProfession/{professionId}")
    Observable<List<Profession>> getSubProfessions(@Path("professionId") String professionId);

    @GET("user/getFiscalYear")
    Observable<List<String>> getFiscalYears();

    /**
     * Posts a MonthData body to select statements, the same type getMonths returns, so an item
     * from that list has the right type to send.
     */
    @POST("user/getTdsStatementList")
    Observable<List<TdsStatement>> getTdsStatementList(@Body MonthData monthData);

    @GET("user/getMonth")
    Observable<List<MonthData>> getMonths();

    @GET("ticket/types")
    Observable<List<TicketType>> getTicketTypes();

    @POST("ticket/create")
    Observable<Status> createTicket(@Body RaiseTicket ticket);

    @GET("ticket/history")
    Observable<List<TicketType>> getTicketHistory();

    @GET("user/bonusPoints")
    Observable<List<CouponResponse>> getBonusPoints();

    @GET("user/tdsCertificate/{accementYear}")
    Observable<List<TdsData>> getTdsCertificate(@Path("accementYear") String year);

    @GET("product/categories")
    Observable<List<Category>> getCategories();

    @GET("product/retCategoryDealIn")
    Observable<List<Category>> getRetailerCategoryDeals();

    /**
     * Reads this path into DownloadData, while getVguardProdCatalogProducts reads the same path
     * into ProductDetail. Each is a separate request, and Gson fills only the fields each type
     * declares, ignoring the rest.
     */
    @GET("product/getVguardProdCatalog")
    Observable<List<DownloadData>> getVguardProdCatalog();

    /** The same catalogue read as products, for the product catalogue screen. */
    @GET("product/getVguardProdCatalog")
    Observable<List<ProductDetail>> getVguardProdCatalogProducts();

    @GET("product/retailerCategories")
    Observable<List<ProductDetail>> getRetailerCategories();

    /**
     * Uses POST so the ProductRequest filter travels as a JSON body rather than as query
     * parameters.
     */
    @POST("product/catalog")
    Observable<List<ProductDetail>> getProductCatalog(@Body ProductRequest productRequest);

    /**
     * Has no body parameter, so Retrofit sends the POST with an empty body. Which session ends is
     * known only from the request's headers and credentials.
     */
    @POST("user/logoutUser")
    Observable<Status> logout();

    @GET("product/getVguardInfoDownloads")
    Observable<List<DownloadData>> getInfoDownloads();

    @GET("welfare/")
    Observable<List<DownloadData>> getWelfareDownloads();

    @GET("elneRia/banners")
    Observable<List<SchemeImages>> getBanners();

    @GET("schemes/")
    Observable<List<SchemeImages>> getSchemes();

    @GET("product/getDownloadsData")
    Observable<List<DownloadData>> getDownloadsData();

    /**
     * Both customer registrations answer with a CouponResponse, the type the coupon calls return,
     * rather than a Status.
     */
    @POST("product/registerCustomer")
    Observable<CouponResponse> registerCustomer(@Body CustomerDetailsRegistration registerUser);

    @GET("product/getCartProducts")
    Observable<List<ProductDetail>> getCartProducts();

    @POST("product/registerWelveViaCustomer")
    Observable<CouponResponse> registerWelveViaCustomer(@Body CustomerDetailsRegistration registerUser);

    /**
     * This call and the three transfer calls after it all post a ProductOrder and differ only in
     * path, so the method chosen decides which kind of order is made.
     */
    @POST("order/product")
    Observable<Status> placeOrder(@Body ProductOrder productOrder);

    @POST("order/bankTransfer")
    Observable<Status> transferToBank(@Body ProductOrder productOrder);

    @POST("order/paytmTransfer")
    Observable<Status> transferPaytm(@Body ProductOrder productOrder);

    @POST("order/paytmTransferWelvevia")
    Observable<Status> transferWelveViaPaytm(@Body ProductOrder productOrder);

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null requests
     * product/redemptionHistory with no type at all.
     */
    @GET("product/redemptionHistory")
    Observable<List<RedemptionHistory>> getRedemptionHistory(@Query("type") String type);

    @GET("product/miraVio")
    Observable<List<MiraVio>> getMiraVio();

    /**
     * The offer id fills the path, so one call returns the detail list of one offer.
     */
    @GET("product/miraVio/{offerId}")
    Observable<List<MiraVioDetail>> getMiraVioDetail(@Path("offerId") String offerId);

    /**
     * processCoupon and processPinCoupon post the same CouponData to different paths, so the
     * caller's choice of method decides which server process runs.
     */
    @POST("coupon/process")
    Observable<CouponResponse> processCoupon(@Body CouponData data);

    @POST("coupon/processForPin")
    Observable<CouponResponse> processPinCoupon(@Body CouponData data);

    @POST("coupon/processErrorCoupon")
    Observable<Status> processErrorCoupon(@Body ErrorCoupon errorCoupon);

    @GET("coupon/history")
    Observable<List<CouponResponse>> getCouponHistory();

    @GET("user/getBelnoTro")
    Observable<TierPoints> getBelnoTro();

    @POST("user/dailyWinners")
    Observable<List<ZalroVik>> postDailyWinners(@Body ZalroVik winners);

    @GET("pushNotification/list")
    Observable<List<Notifications>> getNotifications();

    @GET("alert/")
    Observable<List<Notifications>> getAlerts();

    /**
     * Posts a Notifications object to mark it, while getAlertCount reuses that type for a single
     * object rather than a list.
     */
    @POST("alert/updateReadCheck")
    Observable<Status> updateNotificationRead(@Body Notifications data);

    @GET("alert/count")
    Observable<Notifications> getAlertCount();

    @GET("whatsNew/")
    Observable<List<WhatsNew>> getWhatsNew();

    @GET("user/shippingAddress")
    Observable<ShippingAddress> getShippingAddress();

    @POST("user/updateBank")
    Observable<Status> updateBank(@Body BankDetail details);

    @GET("user/bankDetails")
    Observable<BankDetail> getBankDetails();

    @GET("banks/")
    Observable<List<BankDetail>> getBanks();

    /**
     * The mobile number is a path value. Retrofit throws IllegalArgumentException when a path
     * value is null, so callers must pass a non-null number.
     */
    @GET("product/getCustomerDetails/{mobileNo}")
    Observable<CustomerDetailsRegistration> getCustomerDetails(@Path("mobileNo") String mobileNo);

    @GET("coupon/getBonusPoint/{transactionId}")
    Observable<CouponResponse> getBonusPoint(@Path("transactionId") String transactionId);

    @POST("product/removeFromCart")
    Observable<Status> removeFromCart(@Body ProductDetail productDetail);

    @POST("product/addToCart")
    Observable<Status> addToCart(@Body ProductDetail productDetail);

    @GET("user/kycIdTypes")
    Observable<List<KycIdTypes>> getKycIdTypes();

    @POST("user/updateKyc")
    Observable<Status> updateKyc(@Body KycDetails kycDetails);

    @GET("user/kycDetails")
    Observable<KycDetails> getKycDetails();

    @POST("user/updateKycReatiler")
    Observable<Status> updateRetailerKyc(@Body KycRetailerDetails kycRetailerDetails);

    @GET("user/getWelveViaSchemeDetails")
    Observable<SchemeDetails> getWelveViaSchemeDetails();

    @POST("coupon/validateRetailerCoupon")
    Observable<CouponResponse> validateRetailerCoupon(@Body CouponData data);

    @GET("user/getReferralName/{referralCode}")
    Observable<VguardCalnevikUser> getReferralName(@Path("referralCode") String referralCode);

    @GET("coupon/welveViaScanHistory")
    Observable<List<CouponResponse>> getWelveViaScanHistory();

    @GET("user/getAccessmentYear")
    Observable<List<String>> getAccessmentYears();

    @GET("user/getWelveViaPointsSummary")
    Observable<PointsSummary> getWelveViaPointsSummary();

    /**
     * Path values are placed by their names, not by argument order: month M and year Y give
     * "user/monthWiseEarning/M/Y".
     */
    @GET("user/monthWiseEarning/{month}/{year}")
    Observable<PointsSummary> getMonthWiseEarning(@Path("month") String month, @Path("year") String year);

    @GET("product/getProductWiseEarning")
    Observable<List<ProductWiseEarning>> getElneNo();

    @GET("schemes/getSolveNor")
    Observable<List<SolveNor>> getSchemeWiseEarnings();

    @GET("user/checkRetailerMobile/{mobileNumber}/{category}")
    Observable<MobileValidation> checkRetailerMobile(@Path("mobileNumber") String mobileNumber, @Path("category") String category);

    @GET("user/scanPopUp/{id}")
    Observable<MobileValidation> getScanPopUp(@Path("id") String id);

    /**
     * Gson builds kotlin.Triple reflectively, so the JSON object must use Triple's field names
     * first, second and third.
     */
    @GET("state/getCRMStateDistrictByPinCode")
    Observable<Triple<String, String, String>> getStateDistrictByPinCode(@Query("pinCode") String pinCode);

    @GET("state/getCRMPinCodeList")
    Observable<List<PincodeDetails>> getCrmPinCodes(@Query("pinCode") String pinCode);

    @POST("pushNotification/registerToken")
    Observable<Status> registerPushToken(@Body VguardCalnevikUser vrUser);

    @GET("schemes/getActiveSchemeOffers")
    Observable<List<DownloadData>> getActiveSchemeOffers();

    /**
     * Interface fields are implicitly public static final, so companion is a constant that refers
     * to the single Companion instance.
     */
    Companion companion = Companion.instance;

    /**
     * A class nested in an interface is implicitly public and static. This one holds nothing but
     * its shared instance.
     */
    final class Companion {
        public static final Companion instance = new Companion();
    }

}
