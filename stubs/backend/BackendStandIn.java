// Stand-in for the app's backend (not to be had): a small HTTP server for the endpoints of app/network/ApiService, with HTTP Digest (MD5) authentication as okhttp-digest answers it and in-memory data seeded from stubs/backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend on loopback. Endpoints are registered in {@link #defineRoutes()}, one small handler each.
 * Handlers run one at a time while holding the lock on {@link #data}, so they may read and change it freely.
 */
public final class BackendStandIn {

    /** One endpoint: acts on the signed-in user (null on open endpoints), the JSON request body and the path parameters. */
    interface Handler {
        Object handle(JsonObject user, JsonElement body, Map<String, String> params);
    }

    private record Route(String method, String[] segments, boolean signedIn, Handler handler) {}

    private static final String PREFIX = "/app/api/";
    private static final String FILES = "/app/files/";
    private static final String REALM = "app-backend";
    private static final Gson GSON = new Gson();
    private static final Pattern DIGEST_PARAM = Pattern.compile("(\\w+)\\s*=\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^\\s,]+))");

    private final JsonObject data; // {"appVersion": ..., "users": [...], ...}; guarded by itself
    private final Map<String, byte[]> files = new HashMap<>(); // uploaded photos by stored name; guarded by data
    private final Path filesDir; // the documents and pictures the app opens, served under FILES
    private final List<Route> routes = new ArrayList<>();
    private final Set<Route> signInWhenClaimed = new java.util.HashSet<>(); // see signedInIfClaimed
    private final Map<String, String> newUserOtps = new HashMap<>(); // registration: mobile -> OTP sent; guarded by data
    private final Set<String> verifiedNewMobiles = new java.util.HashSet<>(); // registration: OTP checked, not registered yet
    private final Set<String> nonces = ConcurrentHashMap.newKeySet(); // every nonce issued, all still valid
    private final SecureRandom random = new SecureRandom();
    private final String opaque = randomHex(16);
    private final Map<String, String> otps = new HashMap<>(); // mobile -> OTP sent and not used yet; guarded by data
    private final Map<String, String> otpTokens = new HashMap<>(); // mobile -> session token after an OTP; guarded by data
    private final Map<String, String> smsSent = new ConcurrentHashMap<>(); // mobile -> last SMS text
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendStandIn(HttpServer server, JsonObject data, Path filesDir) {
        this.server = server;
        this.data = data;
        this.filesDir = filesDir;
        this.executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        for (JsonElement user : data.getAsJsonArray("users")) giveReferralCode(user.getAsJsonObject());
        defineRoutes();
        server.createContext("/", this::serve);
        server.createContext(FILES, this::serveFile);
        server.setExecutor(executor);
    }

    /** The endpoints. Paths are relative to /app/api/ and may hold {name} parameters. */
    private void defineRoutes() {
        open("GET user/version", (user, body, params) -> data.get("appVersion"));
        signedIn("GET user/userDetails/login", (user, body, params) -> {
            user.addProperty("loggedIn", true);
            return withoutPassword(user);
        });
        signedIn("GET user/userDetails", (user, body, params) -> {
            JsonObject details = withoutPassword(user);
            details.addProperty("appVersionCode", data.get("appVersion").getAsString());
            return details;
        });

        // home: alerts, pushes, the push token, logout
        signedIn("GET alert/count", (user, body, params) -> {
            int unread = 0;
            for (JsonElement alert : list(user, "alerts")) {
                if (alert.getAsJsonObject().get("readCheck").getAsInt() == 0) unread++;
            }
            JsonObject count = new JsonObject();
            count.addProperty("count", unread);
            return count;
        });
        signedIn("GET alert/", (user, body, params) -> list(user, "alerts"));
        signedIn("POST alert/updateReadCheck", (user, body, params) -> {
            String id = text(body.getAsJsonObject(), "id");
            for (JsonElement alert : list(user, "alerts")) {
                if (alert.getAsJsonObject().get("id").getAsString().equals(id)) {
                    alert.getAsJsonObject().addProperty("readCheck", 1);
                    return status(200, "Marked as read");
                }
            }
            return status(400, "No such alert");
        });
        signedIn("GET pushNotification/list", (user, body, params) -> list(user, "pushNotifications"));
        signedIn("POST pushNotification/registerToken", (user, body, params) -> {
            String token = text(body.getAsJsonObject(), "fcmToken");
            if (token == null || token.isEmpty()) return status(400, "No token");
            user.addProperty("fcmToken", token);
            return status(200, "Token registered");
        });
        signedIn("POST user/logoutUser", (user, body, params) -> {
            user.addProperty("loggedIn", false);
            otpTokens.remove(text(user, "mobileNo"));
            return status(200, "Logged out");
        });

        // Redeem: reward categories and products, the product catalogue, a cart per member.
        signedIn("GET product/categories", (user, body, params) -> data.getAsJsonArray("rewardCategories"));
        signedIn("POST product/catalog", (user, body, params) -> rewardCatalog(user, body.getAsJsonObject()));
        signedIn("POST product/addToCart", (user, body, params) -> changeCart(user, body.getAsJsonObject(), true));
        signedIn("POST product/removeFromCart", (user, body, params) -> changeCart(user, body.getAsJsonObject(), false));
        signedIn("GET product/getCartProducts", (user, body, params) -> cartProducts(user));
        signedIn("GET product/getVguardProdCatalog", (user, body, params) -> documents("productCatalog"));
        signedIn("GET user/shippingAddress", (user, body, params) ->
                user.has("shippingAddress") ? user.get("shippingAddress") : new JsonObject());
        signedIn("GET state/", (user, body, params) -> places(null, null, "stateId", "stateName", "id"));
        signedIn("GET district/{stateId}", (user, body, params) ->
                places("stateId", params.get("stateId"), "districtId", "districtName", "id"));
        signedIn("GET city/{districtId}", (user, body, params) ->
                places("districtId", params.get("districtId"), "id", "cityName", "id"));
        signedIn("POST order/product", (user, body, params) -> placeOrder(user, body.getAsJsonObject()));

        // sign in with OTP, forgot password; the OTPs of re-verification
        open("POST user/generateOtpForLogin", (user, body, params) -> sendOtp(body.getAsJsonObject()));
        open("POST user/validateLoginOtp", (user, body, params) -> checkOtp(body.getAsJsonObject()));
        open("POST user/generateOtpForReverify", (user, body, params) -> sendOtp(body.getAsJsonObject()));
        open("POST user/validateReverifyOtp", (user, body, params) -> checkOtp(body.getAsJsonObject()));
        signedIn("POST user/reUpdateUserForKyc", (user, body, params) -> {
            // The member's KYC, bank and document details as submitted; who the member is stays.
            for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                if (!Set.of("userId", "userCode", "mobileNo", "password", "roleId", "active", "pointsBalance", "otp",
                        "loginOtpUserName", "otpType").contains(field.getKey())) {
                    user.add(field.getKey(), field.getValue());
                }
            }
            return status(200, "Your KYC details have been updated.");
        });
        open("GET user/getProfession/{isService}", (user, body, params) -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("professions")) {
                JsonObject profession = e.getAsJsonObject().deepCopy();
                if (profession.remove("isService").getAsString().equals(params.get("isService"))) found.add(profession);
            }
            return found;
        });
        open("POST user/forgotPassword", (user, body, params) -> {
            JsonObject member = registeredMobile(body.getAsJsonObject());
            if (member == null) return status(400, "This mobile number is not registered.");
            String password = String.format("%06d", random.nextInt(1_000_000));
            member.addProperty("password", password);
            sms(text(member, "mobileNo"), "Your new password is " + password);
            return status(200, "A new password has been sent to your registered mobile number.");
        });

        // what's new, downloads, welfare
        signedIn("GET whatsNew/", (user, body, params) -> data.get("whatsNew"));
        signedIn("GET product/getDownloadsData", (user, body, params) -> documents("downloads"));
        signedIn("GET product/getVguardInfoDownloads", (user, body, params) -> documents("infoDocuments"));
        signedIn("GET welfare/", (user, body, params) -> documents("welfare"));

        // scan coupons: credit a coupon once to the user's ledger (and pointsBalance), reveal the scratch-card
        // bonus of a transaction, keep failing-coupon reports; scan history
        signedIn("POST coupon/process", (user, body, params) -> processCoupon(user, body.getAsJsonObject(), false));
        signedIn("POST coupon/processForPin", (user, body, params) -> processCoupon(user, body.getAsJsonObject(), true));
        signedIn("GET coupon/getBonusPoint/{transactionId}", (user, body, params) -> bonusPoint(user, params.get("transactionId")));
        signedIn("POST coupon/processErrorCoupon", (user, body, params) -> {
            String code = text(body.getAsJsonObject(), "couponCode");
            if (code == null || code.isBlank()) return status(400, "Please enter the coupon code.");
            JsonObject report = body.getAsJsonObject().deepCopy();
            report.addProperty("date", LocalDate.now().toString());
            list(user, "errorCoupons").add(report);
            return status(200, "Your report for coupon " + code + " is received; our team will check it.");
        });
        signedIn("GET coupon/history", (user, body, params) -> ledger(user, "scan", false));
        signedIn("GET coupon/welveViaScanHistory", (user, body, params) -> ledger(user, "scan", true));

        // ---- Profile, dashboard, update profile (issues 11, 12): pincode look-ups, month-wise earning ----
        open("GET state/pinCodeList/{pinCode}", (user, body, params) -> pinCodesStartingWith(params.get("pinCode")));
        open("GET state/pinCodeList", (user, body, params) -> pinCodesStartingWith(""));
        open("GET state/citiesByPincodeId/{pinCodeId}", (user, body, params) -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject().deepCopy();
                if (city.remove("pinCodeIds").getAsJsonArray().contains(new JsonPrimitive(Long.parseLong(params.get("pinCodeId"))))) found.add(city);
            }
            return found;
        });
        signedIn("GET user/monthWiseEarning/{month}/{year}", (user, body, params) ->
                monthWiseEarning(user, Integer.parseInt(params.get("month")), Integer.parseInt(params.get("year"))));
        signedIn("POST user/updateProfile", (user, body, params) -> updateProfile(user, body.getAsJsonObject()));
        signedIn("GET product/retCategoryDealIn", (user, body, params) -> data.get("dealInCategories"));
        // earnings from the user's ledger, tier points, daily winners
        signedIn("GET product/getProductWiseEarning", (user, body, params) -> productWiseEarning(user));
        signedIn("GET schemes/getSolveNor", (user, body, params) -> schemeWiseEarning(user));
        signedIn("GET user/getBelnoTro", (user, body, params) -> tierPoints(user));
        signedIn("GET user/getZalroVikDates", (user, body, params) -> {
            JsonArray dates = new JsonArray();
            for (JsonElement day : data.getAsJsonArray("dailyWinners")) {
                JsonObject date = new JsonObject();
                date.addProperty("date", text(day.getAsJsonObject(), "date"));
                dates.add(date);
            }
            return dates;
        });
        signedIn("POST user/dailyWinners", (user, body, params) -> {
            String date = text(body.getAsJsonObject(), "date");
            for (JsonElement day : data.getAsJsonArray("dailyWinners")) {
                if (day.getAsJsonObject().get("date").getAsString().equals(date)) return day.getAsJsonObject().get("winners");
            }
            return new JsonArray();
        });
        signedIn("GET user/bonusPoints", (user, body, params) -> ledger(user, "bonus", false));

        // KYC (electrician, retailer) and bank details: document photos are uploaded first (multipart;
        // the reply is the stored name, which goes into the KYC); the cheque photo comes inside the
        // bank details, Base64.
        signedInIfClaimed("POST file/upload", (user, body, params) -> {
            String name = storeFile(user, text(body.getAsJsonObject(), "type"), text(body.getAsJsonObject(), "file"));
            return name == null ? status(400, "The file could not be read") : name;
        });
        signedInIfClaimed("GET user/kycIdTypes", (user, body, params) -> data.get("kycIdTypes"));
        signedIn("GET user/kycDetails", (user, body, params) -> record(user, "kycDetails"));
        signedIn("POST user/updateKyc", (user, body, params) -> {
            JsonObject kyc = body.getAsJsonObject();
            if (isBlank(text(kyc, "aadharOrVoterOrDlNo"))) return status(400, "Please enter your ID number.");
            user.add("kycDetails", kyc);
            return status(200, "Your KYC details are updated.");
        });
        signedIn("POST user/updateKycReatiler", (user, body, params) -> {
            JsonObject kyc = body.getAsJsonObject();
            if (isBlank(text(kyc, "panCardNo"))) return status(400, "Please enter your PAN number.");
            JsonObject stored = record(user, "kycDetails");
            stored.add("panCardNo", kyc.get("panCardNo"));
            stored.add("panCardFront", kyc.get("panCardFront"));
            user.add("kycDetails", stored);
            return status(200, "Your KYC details are updated.");
        });
        signedInIfClaimed("GET banks/", (user, body, params) -> data.get("banks"));
        signedIn("GET user/bankDetails", (user, body, params) -> record(user, "bankDetail"));
        signedIn("POST user/updateBank", (user, body, params) -> {
            JsonObject bank = body.getAsJsonObject();
            if (isBlank(text(bank, "bankAccNo"))) return status(400, "Please enter your account number.");
            String photo = text(bank, "checkPhoto");
            if (photo != null && !photo.equals(text(record(user, "bankDetail"), "checkPhoto"))) {
                String name = storeFile(user, "CHEQUE", photo);
                if (name == null) return status(400, "The cheque photo could not be read");
                bank.addProperty("checkPhoto", name);
            }
            user.add("bankDetail", bank);
            return status(200, "Your bank details are updated.");
        });

        // Product registration: products, dealers and CRM pin codes; a registration is stored and credits
        // the product's points to the user's ledger (WelveVia registrations to the user's WelveVia points).
        signedIn("GET product/retailerCategories", (user, body, params) -> data.get("registrationProducts"));
        signedIn("GET user/checkRetailerMobile/{mobileNumber}/{category}", (user, body, params) -> {
            JsonObject answer = new JsonObject();
            JsonObject dealer = find("dealers", "mobileNo", params.get("mobileNumber"));
            boolean known = dealer != null && params.get("category").equals(text(dealer, "category"));
            answer.addProperty("code", known ? "1" : "0");
            answer.addProperty("message", known ? text(dealer, "name")
                    : "No " + params.get("category") + " is registered with mobile number " + params.get("mobileNumber"));
            return answer;
        });
        signedIn("GET product/getCustomerDetails/{mobileNo}", (user, body, params) -> {
            JsonObject customer = new JsonObject();
            for (JsonElement e : data.getAsJsonArray("registrations")) {
                JsonObject registration = e.getAsJsonObject();
                if (params.get("mobileNo").equals(text(registration, "mobileNo"))) {
                    customer = registration.deepCopy(); // the latest registration wins
                    customer.remove("warrantyPhoto");
                    customer.remove("billDetails");
                }
            }
            return customer;
        });
        signedIn("GET state/getCRMPinCodeList", (user, body, params) -> {
            List<JsonObject> pinCodes = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("crmPinCodes")) {
                JsonObject pin = e.getAsJsonObject();
                if (text(pin, "pinCode").startsWith(params.getOrDefault("pinCode", ""))) {
                    JsonObject item = new JsonObject();
                    item.add("pinCodeId", pin.get("pinCodeId"));
                    item.add("pinCode", pin.get("pinCode"));
                    pinCodes.add(item);
                }
            }
            return pinCodes;
        });
        signedIn("GET state/getCRMStateDistrictByPinCode", (user, body, params) -> {
            JsonObject pin = find("crmPinCodes", "pinCode", params.get("pinCode"));
            JsonObject triple = new JsonObject();
            triple.addProperty("first", pin == null ? null : text(pin, "state"));
            triple.addProperty("second", pin == null ? null : text(pin, "district"));
            triple.addProperty("third", pin == null ? null : text(pin, "city"));
            return triple;
        });
        signedIn("POST product/registerCustomer", (user, body, params) -> registerProduct(user, body, false));
        signedIn("POST product/registerWelveViaCustomer", (user, body, params) -> registerProduct(user, body, true));
        // Schemes and offers, info-desk banners: images served under FILES
        signedIn("GET schemes/", (user, body, params) -> images("schemeImages"));
        signedIn("GET elneRia/banners", (user, body, params) -> images("infoDeskBanners"));
        signedIn("GET schemes/getActiveSchemeOffers", (user, body, params) -> documents("activeSchemeOffers"));
        signedIn("GET product/miraVio", (user, body, params) -> {
            JsonArray offers = data.getAsJsonArray("productWiseOffers").deepCopy();
            for (JsonElement e : offers) {
                JsonObject offer = e.getAsJsonObject();
                offer.remove("products");
                offer.addProperty("imageUrl", fileUrl(text(offer, "imageUrl")));
            }
            return offers;
        });
        signedIn("GET product/miraVio/{offerId}", (user, body, params) -> {
            JsonObject offer = find("productWiseOffers", "categoryId", params.get("offerId"));
            JsonArray products = offer == null ? new JsonArray() : offer.getAsJsonArray("products").deepCopy();
            for (JsonElement e : products) {
                e.getAsJsonObject().addProperty("imagePath", fileUrl(text(e.getAsJsonObject(), "imagePath")));
            }
            return products;
        });
        signedIn("GET user/getWelveViaPointsSummary", (user, body, params) -> {
            int registered = 0;
            for (JsonElement e : data.getAsJsonArray("registrations")) {
                JsonObject registration = e.getAsJsonObject();
                if (registration.get("welveVia").getAsBoolean() && registration.get("userId").equals(user.get("userId"))) registered++;
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("pointsBalance", text(user, "welveViaPoints") == null ? "0" : text(user, "welveViaPoints"));
            summary.addProperty("redeemedPoints", text(user, "welveViaRedeemed") == null ? "0" : text(user, "welveViaRedeemed"));
            summary.addProperty("numberOfScan", String.valueOf(registered));
            return summary;
        });

        // Redemptions to the bank and Paytm (debited from the user's ledger) and their history
        signedIn("POST order/bankTransfer", (user, body, params) -> {
            JsonObject bank = user.has("bankDetail") ? user.getAsJsonObject("bankDetail") : null;
            if (bank == null || text(bank, "bankAccNo") == null) return status(400, "No bank account is on file. Please update your bank details.");
            JsonObject order = body.getAsJsonObject();
            JsonObject sent = order.has("bankDetail") && order.get("bankDetail").isJsonObject() ? order.getAsJsonObject("bankDetail") : new JsonObject();
            return redeem(user, order, "pointsBalance", "bank", "Bank transfer", text(sent, "checkPhoto"),
                    "Rs. %d will be credited to your bank account " + text(bank, "bankAccNo") + ".");
        });
        for (String path : new String[] {"order/paytmTransfer", "order/paytmTransferWelvevia"}) {
            boolean welveVia = path.endsWith("Welvevia");
            signedIn("POST " + path, (user, body, params) -> {
                JsonObject order = body.getAsJsonObject();
                String mobile = text(order, "mobileNo");
                if (mobile == null || !mobile.matches("[6-9]\\d{9}")) return status(400, "Please enter a valid 10 digit Paytm mobile number.");
                return redeem(user, order, welveVia ? "welveViaPoints" : "pointsBalance", "paytm", welveVia ? "WelveVia Paytm transfer" : "Paytm transfer",
                        null, "Rs. %d will be credited to Paytm wallet " + mobile + ".");
            });
        }
        signedIn("GET product/redemptionHistory", (user, body, params) -> {
            String type = params.getOrDefault("type", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject entry : ledger(user, "redeem", false)) {
                if (type.isEmpty() || type.equals(text(entry, "redemptionType"))) rows.add(entry);
            }
            return rows;
        });

        // Tickets: the types, a raised ticket stored per user with a number and status, the history
        signedIn("GET ticket/types", (user, body, params) -> data.getAsJsonArray("ticketTypes"));
        signedIn("POST ticket/create", (user, body, params) -> {
            JsonObject ticket = body.getAsJsonObject();
            JsonObject type = null;
            for (JsonElement e : data.getAsJsonArray("ticketTypes")) {
                if (ticket.has("issueTypeId") && e.getAsJsonObject().get("issueTypeId").getAsInt() == ticket.get("issueTypeId").getAsInt()) type = e.getAsJsonObject();
            }
            if (type == null) return status(400, "Please select the ticket type.");
            if (isBlank(text(ticket, "description"))) return status(400, "Please describe the issue.");
            String photo = text(ticket, "imagePath");
            if (photo != null && !files.containsKey(photo)) return status(400, "The photo was not uploaded.");
            JsonObject stored = new JsonObject();
            stored.addProperty("ticketNo", "TKT" + user.get("userId").getAsLong() + "-" + (list(user, "tickets").size() + 1));
            stored.addProperty("createdDate", LocalDate.now().toString());
            stored.addProperty("name", text(type, "name"));
            stored.addProperty("issueTypeId", type.get("issueTypeId").getAsInt());
            stored.addProperty("status", "Open");
            stored.addProperty("isActive", 1);
            stored.addProperty("description", text(ticket, "description"));
            if (photo != null) stored.addProperty("imagePath", photo);
            list(user, "tickets").add(stored);
            return status(200, "Your ticket " + text(stored, "ticketNo") + " is raised.");
        });
        signedIn("GET ticket/history", (user, body, params) -> {
            List<JsonElement> tickets = new ArrayList<>();
            for (JsonElement e : list(user, "tickets")) tickets.add(0, e); // newest first
            return tickets;
        });

        // TDS certificates per user and assessment year
        signedIn("GET user/getAccessmentYear", (user, body, params) -> {
            JsonArray years = new JsonArray();
            for (String year : record(user, "tdsCertificates").keySet()) years.add(year);
            return years;
        });
        signedIn("GET user/tdsCertificate/{accementYear}", (user, body, params) -> {
            JsonElement files = record(user, "tdsCertificates").get(params.get("accementYear"));
            if (files == null) return new JsonArray();
            for (JsonElement e : files.getAsJsonArray()) e.getAsJsonObject().addProperty("filePath", fileUrl(text(e.getAsJsonObject(), "file")));
            return files;
        });

        // ---- new user registration (issue 8): mobile and OTP, master data, documents, registration ----
        open("POST user/validateNewMobileNo", (user, body, params) -> {
            String mobile = field(body, "loginOtpUserName");
            if (mobile == null || !mobile.matches("[3-9][0-9]{9}")) return status(400, "Please enter a valid mobile number");
            if (findUser(mobile) != null) return status(400, "This mobile number is already registered");
            String otp = String.format("%06d", random.nextInt(1_000_000));
            newUserOtps.put(mobile, otp);
            sms(mobile, otp + " is your registration OTP.");
            return status(200, "OTP sent to " + mobile);
        });
        open("POST user/validateNewUserOtp", (user, body, params) -> {
            String mobile = field(body, "loginOtpUserName");
            String otp = field(body, "otp");
            if (otp == null || !otp.equals(newUserOtps.get(mobile))) return status(400, "Invalid OTP");
            newUserOtps.remove(mobile);
            verifiedNewMobiles.add(mobile);
            return status(200, "Mobile number verified");
        });
        open("GET user/getSubProfession/{professionId}", (user, body, params) -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("subProfessions")) {
                JsonObject sub = e.getAsJsonObject().deepCopy();
                if (sub.remove("parentProfessionId").getAsString().equals(params.get("professionId"))) found.add(sub);
            }
            return found;
        });
        open("GET user/getReferralName/{code}", (user, body, params) -> {
            JsonObject referee = new JsonObject();
            JsonObject member = findUser(params.get("code"));
            if (member == null) member = find("users", "referralCode", params.get("code"));
            if (member != null) referee.addProperty("nameOfReferee", text(member, "name"));
            return referee;
        });
        open("POST user/registerUser", (user, body, params) -> {
            JsonObject form = body.getAsJsonObject();
            String mobile = text(form, "mobileNo");
            if (mobile == null || !verifiedNewMobiles.contains(mobile)) return status(400, "Please verify your mobile number first");
            if (findUser(mobile) != null) return status(400, "This mobile number is already registered");
            String name = text(form, "name");
            if (name == null || name.isBlank()) return status(400, "Please enter your name");
            for (String document : new String[]{"kycDetails.selfie", "kycDetails.aadharOrVoterOrDLFront", "kycDetails.aadharOrVoterOrDlBack",
                    "kycDetails.panCardFront", "bankDetail.checkPhoto", "gstPic"}) {
                String[] path = document.split("\\.");
                JsonObject holder = path.length == 2 && form.get(path[0]) != null && form.get(path[0]).isJsonObject() ? form.getAsJsonObject(path[0]) : form;
                String stored = text(holder, path[path.length - 1]);
                if (stored != null && !files.containsKey(stored)) return status(400, "Unknown document: " + stored);
            }
            JsonObject created = form.deepCopy();
            for (String transient_ : new String[]{"loginOtpUserName", "otpType", "otp"}) created.remove(transient_);
            int userId = 0;
            for (JsonElement e : data.getAsJsonArray("users")) userId = Math.max(userId, e.getAsJsonObject().get("userId").getAsInt());
            userId++;
            String password = String.format("%06d", random.nextInt(1_000_000));
            created.addProperty("userId", userId);
            created.addProperty("userCode", "RT" + (5000 + userId));
            created.addProperty("password", password);
            if (text(created, "roleId") == null) created.addProperty("roleId", "1");
            created.addProperty("active", "1");
            created.addProperty("welcomePointsErrorCode", 0);
            created.addProperty("pointsBalance", "0");
            giveReferralCode(created);
            data.getAsJsonArray("users").add(created);
            verifiedNewMobiles.remove(mobile);
            sms(mobile, "Welcome, " + name + ". Your password is " + password);
            return status(200, "Registration successful. Your password has been sent to " + mobile);
        });

        // TDS statement: a month of a fiscal year, from the user's redemptions (TDS 10%)
        signedIn("GET user/getFiscalYear", (user, body, params) -> data.getAsJsonArray("fiscalYears"));
        signedIn("GET user/getMonth", (user, body, params) -> data.getAsJsonArray("months"));
        signedIn("POST user/getTdsStatementList", (user, body, params) -> {
            JsonObject month = body.getAsJsonObject();
            int number = Integer.parseInt(text(month, "monthId"));
            int year = Integer.parseInt(text(month, "fiscalYear").substring(0, 4)) + (number < 4 ? 1 : 0);
            String prefix = String.format("%04d-%02d-", year, number);
            JsonArray rows = new JsonArray();
            for (JsonElement e : list(user, "ledger")) {
                JsonObject entry = e.getAsJsonObject();
                if (!"redeem".equals(text(entry, "type")) || !String.valueOf(text(entry, "date")).startsWith(prefix)) continue;
                int amount = Integer.parseInt(text(entry, "amount"));
                JsonObject row = new JsonObject();
                row.addProperty("redDate", text(entry, "date"));
                row.addProperty("redAmnt", String.valueOf(amount));
                row.addProperty("tdsPerc", "10%");
                row.addProperty("tdsAmnt", String.format("%.2f", amount * 0.10));
                rows.add(row);
            }
            return rows;
        });
    }

    // ---- redemptions (bank, Paytm): debited from pointsBalance (or the WelveVia points), kept in the user's ledger (type redeem) ----

    /** Debits the order's points (1 point = Rs. 1) from the balance and records the redemption; 400 when the points, amount or photo do not hold. */
    private JsonObject redeem(JsonObject user, JsonObject order, String balanceKey, String type, String name, String photo, String messageFormat) {
        int points;
        try {
            points = Integer.parseInt(String.valueOf(text(order, "points")).trim());
        } catch (NumberFormatException e) {
            return status(400, "Please enter the points to redeem.");
        }
        int balance = text(user, balanceKey) == null ? 0 : Integer.parseInt(text(user, balanceKey));
        if (points <= 0) return status(400, "Please enter the points to redeem.");
        if (points > balance) return status(400, "Insufficient points balance: you have " + balance + " points.");
        if (!String.valueOf(points).equals(text(order, "amount"))) return status(400, "The amount does not match the points.");
        if (photo != null && !files.containsKey(photo)) return status(400, "The cheque photo was not uploaded.");
        user.addProperty(balanceKey, String.valueOf(balance - points));
        addPoints(user, balanceKey.equals("welveViaPoints") ? "welveViaRedeemed" : "redeemedPoints", points);
        JsonObject entry = redemption(user, type, name, points);
        if (photo != null) entry.addProperty("checkPhoto", photo);
        JsonObject reply = status(200, String.format(messageFormat, points));
        reply.addProperty("balancePoints", String.valueOf(balance - points));
        return reply;
    }

    /** Adds a redemption (1 point = Rs. 1) to the user's ledger, as the redemption history lists it, and returns it. */
    private static JsonObject redemption(JsonObject user, String type, String name, int points) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "redeem");
        entry.addProperty("orderId", type.toUpperCase() + (1000 + list(user, "ledger").size() + 1) + "-" + user.get("userId").getAsLong());
        entry.addProperty("redemptionType", type);
        entry.addProperty("productName", name);
        entry.addProperty("points", String.valueOf(points));
        entry.addProperty("amount", String.valueOf(points));
        entry.addProperty("date", LocalDate.now().toString());
        entry.addProperty("redemptionDate", LocalDate.now().toString());
        entry.addProperty("status", "Pending");
        list(user, "ledger").add(entry);
        return entry;
    }

    /** Keeps an uploaded photo (Base64) and returns the name it is stored under, or null if it is not Base64 or empty. */
    private String storeFile(JsonObject user, String type, String base64) {
        byte[] bytes;
        try {
            bytes = base64 == null ? new byte[0] : Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0 || isBlank(type)) return null;
        String name = type + "_" + (user == null ? "new" : text(user, "userId")) + "_" + (files.size() + 1) + ".jpg";
        files.put(name, bytes);
        return name;
    }

    /** A copy of the user's record (kycDetails, bankDetail), empty if there is none yet. */
    private static JsonObject record(JsonObject user, String field) {
        JsonElement record = user.get(field);
        return record == null || !record.isJsonObject() ? new JsonObject() : record.getAsJsonObject().deepCopy();
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    /** The user whose mobileNo is the request's loginOtpUserName, or null. */
    private JsonObject registeredMobile(JsonObject body) {
        String mobile = text(body, "loginOtpUserName");
        JsonObject user = findUser(mobile);
        return user != null && mobile.equals(text(user, "mobileNo")) ? user : null;
    }

    /** Generates an OTP for a registered mobile, keeps it and sends it by SMS. */
    private JsonObject sendOtp(JsonObject body) {
        JsonObject user = registeredMobile(body);
        if (user == null) return status(400, "This mobile number is not registered.");
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(text(user, "mobileNo"), otp);
        sms(text(user, "mobileNo"), otp + " is your OTP.");
        return status(200, "OTP sent to your registered mobile number.");
    }

    /** Checks the OTP once: a right one is used up and answered with a session token (entityUid) for Digest sign-in. */
    private JsonObject checkOtp(JsonObject body) {
        String mobile = text(body, "loginOtpUserName");
        String otp = text(body, "otp");
        if (mobile == null || otp == null || !otp.equals(otps.get(mobile))) return status(400, "Invalid OTP. Please try again.");
        otps.remove(mobile);
        String token = randomHex(16);
        otpTokens.put(mobile, token);
        JsonObject reply = status(200, "OTP verified.");
        reply.addProperty("entityUid", token);
        return reply;
    }

    /** Sends an SMS: printed, as a gateway would deliver it to the phone. */
    private void sms(String mobile, String text) {
        smsSent.put(mobile, text);
        System.out.println("SMS to " + mobile + ": " + text);
    }

    /** For tests: the last SMS sent to the mobile, as its owner reads it on the phone; null if none. */
    public String lastSms(String mobile) {
        return smsSent.get(mobile);
    }

    // ---- starting and stopping ----

    /** Starts serving on 127.0.0.1:port (0 = any free port) with data seeded from dataFile. */
    public static BackendStandIn start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendStandIn standIn = new BackendStandIn(server, data, dataFile.toAbsolutePath().getParent().resolve("files"));
        server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** For tests: a copy of what the server holds for the user with this mobile number or code, or null. */
    public JsonObject user(String login) {
        synchronized (data) {
            JsonObject user = findUser(login);
            return user == null ? null : user.deepCopy();
        }
    }

    /** The live data, for tests to check what the server holds; read it while holding its lock. */
    public JsonObject data() {
        return data;
    }

    /** For tests: the names of the files uploaded so far. */
    public Set<String> uploadedFiles() {
        synchronized (data) {
            return Set.copyOf(files.keySet());
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: port (default 18091), data file (default stubs/backend/data.json). Serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18091;
        Path dataFile = Path.of(args.length > 1 ? args[1] : "stubs/backend/data.json");
        BackendStandIn standIn = start(port, dataFile);
        System.out.println("Backend stand-in serving " + standIn.baseUrl() + " with data from " + dataFile);
        Thread.currentThread().join();
    }

    // ---- routing ----

    private void open(String methodAndPath, Handler handler) {
        addRoute(methodAndPath, false, handler);
    }

    private void signedIn(String methodAndPath, Handler handler) {
        addRoute(methodAndPath, true, handler);
    }

    /**
     * A route that registration uses before the user exists and signed-in screens use too: it asks
     * for Digest sign-in only when the request says it is signed in (the app's authType header).
     */
    private void signedInIfClaimed(String methodAndPath, Handler handler) {
        addRoute(methodAndPath, false, handler);
        signInWhenClaimed.add(routes.get(routes.size() - 1));
    }

    private void addRoute(String methodAndPath, boolean signedIn, Handler handler) {
        String[] parts = methodAndPath.split(" ", 2);
        routes.add(new Route(parts[0], parts[1].split("/"), signedIn, handler));
    }

    /** The route for this method and path (relative to /app/api/), filling params; null if there is none. */
    private Route findRoute(String method, String path, Map<String, String> params) {
        String[] segments = path.split("/");
        for (Route route : routes) {
            if (!route.method().equals(method) || route.segments().length != segments.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < segments.length && matches; i++) {
                String expected = route.segments()[i];
                if (expected.startsWith("{") && expected.endsWith("}")) {
                    found.put(expected.substring(1, expected.length() - 1), segments[i]);
                } else {
                    matches = expected.equals(segments[i]);
                }
            }
            if (matches) {
                params.putAll(found);
                return route;
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            Route route = path.startsWith(PREFIX) ? findRoute(method, path.substring(PREFIX.length()), params) : null;
            if (route == null) {
                send(exchange, 404, status(400, "No such endpoint: " + method + " " + path));
                return;
            }
            String query = exchange.getRequestURI().getQuery(); // query parameters join the path's
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] nameValue = pair.split("=", 2);
                params.putIfAbsent(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
            }
            JsonObject user = null;
            String authType = exchange.getRequestHeaders().getFirst("authType");
            if (route.signedIn() || (signInWhenClaimed.contains(route) && authType != null && !authType.isEmpty())) {
                user = authenticate(exchange);
                if (user == null) return; // a challenge was sent
            }
            JsonElement body = readBody(exchange);
            JsonElement reply;
            synchronized (data) {
                reply = GSON.toJsonTree(route.handler().handle(user, body, params));
            }
            send(exchange, 200, reply);
        } catch (JsonParseException e) {
            send(exchange, 400, status(400, "Malformed JSON body: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, status(400, "Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    /** GET /app/files/NAME: a file of filesDir, as the app's viewer fetches it. */
    private void serveFile(HttpExchange exchange) throws IOException {
        try {
            Path file = filesDir.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (!exchange.getRequestMethod().equals("GET") || !Files.isRegularFile(file)) {
                send(exchange, 404, status(400, "No such file"));
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".pdf") ? "application/pdf" : "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    /** The user's scanned coupons, oldest first, each with its coupon's details ("coupons" of the data, if listed there). */
    private List<JsonObject> scans(JsonObject user) {
        List<JsonObject> scans = new ArrayList<>();
        for (JsonElement e : list(user, "ledger")) {
            JsonObject entry = e.getAsJsonObject();
            if (!"scan".equals(text(entry, "type"))) continue;
            JsonObject scan = entry.deepCopy();
            for (JsonElement c : data.has("coupons") ? data.getAsJsonArray("coupons") : new JsonArray()) {
                if (c.getAsJsonObject().get("couponCode").getAsString().equalsIgnoreCase(text(entry, "couponCode"))) {
                    for (String field : c.getAsJsonObject().keySet()) {
                        if (!scan.has(field)) scan.add(field, c.getAsJsonObject().get(field));
                    }
                }
            }
            scans.add(scan);
        }
        return scans;
    }

    /** The points of the user's ledger entries of the type that belong to the transaction. */
    private static int ledgerPoints(JsonObject user, String type, String transactId) {
        int points = 0;
        for (JsonElement e : list(user, "ledger")) {
            JsonObject entry = e.getAsJsonObject();
            if (type.equals(text(entry, "type")) && (transactId == null || transactId.equals(text(entry, "transactId")))) {
                points += entry.get("points").getAsInt();
            }
        }
        return points;
    }

    /** Product-wise earning: each scanned coupon with its part, category, points and bonus points. */
    private JsonArray productWiseEarning(JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject scan : scans(user)) {
            JsonObject row = new JsonObject();
            row.addProperty("slNo", String.valueOf(rows.size() + 1));
            row.addProperty("couponCode", text(scan, "couponCode"));
            row.addProperty("partDesc", text(scan, "partDesc"));
            row.addProperty("category", text(scan, "category"));
            row.addProperty("points", text(scan, "points"));
            row.addProperty("bonusPoints", String.valueOf(ledgerPoints(user, "bonus", text(scan, "transactId"))));
            row.addProperty("createdDate", text(scan, "scanDate"));
            rows.add(row);
        }
        return rows;
    }

    /** Scheme-wise earning: the scanned coupons that belong to a scheme, with its name, period and points. */
    private JsonArray schemeWiseEarning(JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject scan : scans(user)) {
            if (text(scan, "schemeName") == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("slNo", String.valueOf(rows.size() + 1));
            for (String field : new String[] {"couponCode", "partDesc", "schemeName", "schemePeriod", "schemePoints"}) {
                row.addProperty(field, text(scan, field));
            }
            row.addProperty("createdDate", text(scan, "scanDate"));
            row.addProperty("userId", text(user, "userId"));
            rows.add(row);
        }
        return rows;
    }

    /** The tier card: base points are the scanned coupons' points, scheme points their schemes'; the club follows the total. */
    private JsonObject tierPoints(JsonObject user) {
        int base = 0;
        int scheme = 0;
        String firstScan = null;
        for (JsonObject scan : scans(user)) {
            base += scan.get("points").getAsInt();
            scheme += scan.has("schemePoints") ? scan.get("schemePoints").getAsInt() : 0;
            if (firstScan == null || text(scan, "scanDate").compareTo(firstScan) < 0) firstScan = text(scan, "scanDate");
        }
        JsonObject club = null;
        for (JsonElement e : data.getAsJsonArray("clubs")) {
            if (base + scheme >= e.getAsJsonObject().get("from").getAsInt()) club = e.getAsJsonObject();
        }
        JsonObject card = new JsonObject();
        card.addProperty("name", text(user, "name"));
        card.addProperty("calnevikId", text(user, "userCode"));
        card.addProperty("profession", "2".equals(text(user, "roleId")) ? "Retailer" : professionName(user));
        card.addProperty("clubType", text(club, "name"));
        card.addProperty("basePoints", String.valueOf(base));
        card.addProperty("schemePoints", String.valueOf(scheme));
        card.addProperty("totalClubPoints", String.valueOf(base + scheme));
        card.addProperty("firstScan", firstScan);
        if (user.has("selfie")) card.addProperty("selfie", fileUrl(text(user, "selfie")));
        card.addProperty("pdfPath", fileUrl(text(club, "pdf")));
        return card;
    }

    /** The address the app opens a served file at. */
    String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + FILES + name;
    }

    /** A document list of the data as the app reads it: each item with the address of its "file" as "url". */
    private JsonArray documents(String list) {
        JsonArray documents = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject document = e.getAsJsonObject().deepCopy();
            document.addProperty("url", fileUrl(text(document, "file")));
            documents.add(document);
        }
        return documents;
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            return readMultipart(exchange.getRequestBody().readAllBytes(), contentType.replaceFirst(".*boundary=", ""));
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /** A multipart/form-data body as {name: value}; a file part's value is its content in Base64. */
    private static JsonObject readMultipart(byte[] body, String boundary) {
        JsonObject form = new JsonObject();
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) continue;
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)); // less the closing CRLF
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            boolean file = part.substring(0, split).contains("filename=");
            form.addProperty(name.group(1), file ? Base64.getEncoder().encodeToString(bytes) : new String(bytes, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    // ---- Digest authentication (RFC 2617, MD5, qop=auth) ----

    /** The user a valid Digest Authorization header names; otherwise sends 401 with a fresh challenge and returns null. */
    private JsonObject authenticate(HttpExchange exchange) throws IOException {
        Map<String, String> auth = parseDigest(exchange.getRequestHeaders().getFirst("Authorization"));
        boolean stale = false;
        if (auth != null) {
            JsonObject user;
            String password;
            String token;
            synchronized (data) {
                user = findUser(auth.get("username"));
                password = user == null ? null : text(user, "password");
                token = user == null ? null : otpTokens.get(text(user, "mobileNo"));
            }
            if ((password != null && digestIsRight(auth, password, exchange))
                    || (token != null && digestIsRight(auth, token, exchange))) {
                if (nonces.contains(auth.get("nonce"))) return user;
                stale = true; // right password, but a nonce this server did not issue (e.g. before a restart)
            }
        }
        String nonce = randomHex(16);
        nonces.add(nonce);
        exchange.getResponseHeaders().set("WWW-Authenticate", "Digest realm=\"" + REALM + "\", qop=\"auth\", nonce=\""
                + nonce + "\", opaque=\"" + opaque + "\", algorithm=MD5" + (stale ? ", stale=true" : ""));
        send(exchange, 401, status(400, "Authentication required"));
        return null;
    }

    /** The parameters of an "Authorization: Digest ..." header, or null if it is missing or not Digest. */
    private static Map<String, String> parseDigest(String header) {
        if (header == null || !header.regionMatches(true, 0, "Digest ", 0, 7)) return null;
        Map<String, String> params = new HashMap<>();
        Matcher m = DIGEST_PARAM.matcher(header.substring(7));
        while (m.find()) {
            String value = m.group(2) != null ? m.group(2).replaceAll("\\\\(.)", "$1") : m.group(3);
            params.put(m.group(1).toLowerCase(), value);
        }
        return params;
    }

    private boolean digestIsRight(Map<String, String> auth, String password, HttpExchange exchange) {
        String algorithm = auth.getOrDefault("algorithm", "MD5");
        if (!REALM.equals(auth.get("realm")) || !"auth".equals(auth.get("qop")) || !algorithm.equalsIgnoreCase("MD5")
                || !opaque.equals(auth.getOrDefault("opaque", opaque))
                || !exchange.getRequestURI().toString().equals(auth.get("uri"))) {
            return false;
        }
        String ha1 = md5(auth.get("username") + ":" + REALM + ":" + password);
        String ha2 = md5(exchange.getRequestMethod() + ":" + auth.get("uri"));
        String expected = md5(ha1 + ":" + auth.get("nonce") + ":" + auth.get("nc") + ":" + auth.get("cnonce") + ":auth:" + ha2);
        return expected.equalsIgnoreCase(String.valueOf(auth.get("response")));
    }

    private static String md5(String s) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.ISO_8859_1));
            return HexFormat.of().formatHex(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---- data helpers (call with the lock on data held) ----

    /** An image list of the data as the app reads it: each item's imgPath made the address of its file. */
    private JsonArray images(String list) {
        JsonArray images = data.getAsJsonArray(list).deepCopy();
        for (JsonElement e : images) {
            e.getAsJsonObject().addProperty("imgPath", fileUrl(text(e.getAsJsonObject(), "imgPath")));
        }
        return images;
    }

    /** The first object in the data's array whose field is value, or null. */
    private JsonObject find(String array, String field, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (value != null && value.equals(text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Stores a product registration for the user and credits the product's points: to the ledger and
     * balance, or for WelveVia to the user's WelveVia points. A CouponResponse: errorCode 1 with the
     * points credited, else 2 with the reason.
     */
    private JsonObject registerProduct(JsonObject user, JsonElement body, boolean welveVia) {
        JsonObject registration = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        // WelveVia registers the program's product, the air cooler
        JsonObject product = welveVia ? find("registrationProducts", "program", "welveVia")
                : find("registrationProducts", "productId", text(registration, "productId"));
        if (product == null || text(registration, "name") == null || text(registration, "mobileNo") == null) {
            return couponReply(2, product == null ? "Please select the product sold" : "Customer name and mobile number are required");
        }
        registration.add("productId", product.get("productId"));
        JsonArray registrations = data.getAsJsonArray("registrations");
        registration.add("userId", user.get("userId"));
        registration.addProperty("welveVia", welveVia);
        registrations.add(registration);
        int points = product.get("points").getAsInt();
        String transactId = "PR" + registrations.size();
        if (welveVia) {
            addPoints(user, "welveViaPoints", points);
        } else {
            credit(user, "registration", product, points, transactId);
        }
        JsonObject reply = couponReply(1, text(product, "productName") + " registered: " + points + " points credited");
        reply.addProperty("transactId", transactId);
        return reply;
    }

    /** The user whose mobileNo or userCode is login, or null. */
    private JsonObject findUser(String login) {
        if (login == null) return null;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (login.equals(text(user, "mobileNo")) || login.equals(text(user, "userCode"))) return user;
        }
        return null;
    }

    /** The user's list under this name, made empty if there is none. */
    private static JsonArray list(JsonObject user, String name) {
        if (!user.has(name)) user.add(name, new JsonArray());
        return user.getAsJsonArray(name);
    }

    /** A field as a string, or null if absent or JSON null. */
    private static String text(JsonObject object, String field) {
        JsonElement e = object.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A field of a JSON object body as a string, or null if the body is not an object or lacks it. */
    private static String field(JsonElement body, String name) {
        return body != null && body.isJsonObject() ? text(body.getAsJsonObject(), name) : null;
    }

    /** The user as the app reads it: a copy without the password, its redeemed points (0 until it redeems), the names of its gender (genderPos) and profession. */
    private JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        if (!copy.has("redeemedPoints")) copy.addProperty("redeemedPoints", "0");
        String genderPos = text(user, "genderPos");
        if (genderPos != null && genderPos.matches("[1-3]")) {
            copy.addProperty("gender", new String[] {"Male", "Female", "Other"}[Integer.parseInt(genderPos) - 1]);
        }
        String profession = professionName(user);
        if (profession != null) copy.addProperty("professionName", profession);
        return copy;
    }

    /** The name of the member's profession (professionId), or null when it names none. */
    private String professionName(JsonObject user) {
        JsonObject profession = find("professions", "professionId", text(user, "professionId"));
        return profession == null ? null : text(profession, "professionName");
    }

    /** Gives a member without a referral code one: the first name in capitals and the user id (KIRAN800). */
    private static void giveReferralCode(JsonObject user) {
        if (text(user, "referralCode") == null) {
            user.addProperty("referralCode", text(user, "name").split(" ")[0].toUpperCase() + text(user, "userId"));
        }
    }

    // ---- redeem: reward catalogue and cart ----

    /** The member's cart: the ids of the reward products in it, kept per user id. */
    private JsonArray cart(JsonObject user) {
        if (!data.has("carts")) data.add("carts", new JsonObject());
        JsonObject carts = data.getAsJsonObject("carts");
        String key = text(user, "userId");
        if (!carts.has(key)) carts.add(key, new JsonArray());
        return carts.getAsJsonArray(key);
    }

    /** A copy of the reward product with isSelected telling whether it is in the member's cart. */
    private JsonObject rewardProduct(JsonObject user, JsonObject product) {
        JsonObject copy = product.deepCopy();
        copy.addProperty("isSelected", cart(user).contains(product.get("productId")));
        return copy;
    }

    /** Reward products of a category (-1 or empty: all), sorted by points: sortId 2 high to low, else low to high. */
    private JsonArray rewardCatalog(JsonObject user, JsonObject request) {
        String categoryId = text(request, "categoryId");
        boolean all = categoryId == null || categoryId.isEmpty() || categoryId.equals("-1");
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("rewardProducts")) {
            JsonObject product = e.getAsJsonObject();
            if (all || categoryId.equals(text(product, "categoryId"))) products.add(rewardProduct(user, product));
        }
        Comparator<JsonObject> byPoints = Comparator.comparingInt(p -> p.get("points").getAsInt());
        products.sort("2".equals(text(request, "sortId")) ? byPoints.reversed() : byPoints);
        JsonArray list = new JsonArray();
        products.forEach(list::add);
        return list;
    }

    private JsonObject findRewardProduct(String productId) {
        for (JsonElement e : data.getAsJsonArray("rewardProducts")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Puts a reward product in the member's cart (add) or takes it out. */
    private JsonObject changeCart(JsonObject user, JsonObject request, boolean add) {
        String productId = text(request, "productId");
        JsonObject product = productId == null ? null : findRewardProduct(productId);
        if (product == null) return status(400, "No such product");
        JsonArray cart = cart(user);
        String name = text(product, "productName");
        if (add == cart.contains(product.get("productId"))) {
            return status(400, name + (add ? " is already in your cart" : " is not in your cart"));
        }
        if (add) {
            cart.add(product.get("productId"));
        } else {
            cart.remove(product.get("productId"));
        }
        return status(200, name + (add ? " added to your cart" : " removed from your cart"));
    }

    /** The reward products in the member's cart, in the order they were added. */
    private JsonArray cartProducts(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement id : cart(user)) list.add(rewardProduct(user, findRewardProduct(id.getAsString())));
        return list;
    }

    /** The user's ledger entries of the type, newest first: WelveVia ones or the others. */
    private static List<JsonObject> ledger(JsonObject user, String type, boolean welveVia) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : list(user, "ledger")) {
            JsonObject entry = e.getAsJsonObject();
            if (type.equals(text(entry, "type")) && welveVia == "welveVia".equals(text(entry, "category"))) {
                entries.add(0, entry);
            }
        }
        return entries;
    }

    /** A coupon answer as the app's CouponResponse reads it. */
    private static JsonObject couponReply(int errorCode, String errorMsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", errorCode);
        reply.addProperty("errorMsg", errorMsg);
        return reply;
    }

    /** Adds an entry to the user's ledger and credits its points to the user's balance. */
    private JsonObject credit(JsonObject user, String type, JsonObject coupon, int points, String transactId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        entry.addProperty("couponCode", text(coupon, "couponCode"));
        entry.addProperty("points", String.valueOf(points));
        entry.addProperty("scanDate", LocalDate.now().toString());
        entry.addProperty("transactId", transactId);
        entry.addProperty("category", text(coupon, "category"));
        list(user, "ledger").add(entry);
        addPoints(user, "pointsBalance", points);
        return entry;
    }

    /** Adds points to the user's count under this name (none yet counts as 0). */
    private static void addPoints(JsonObject user, String name, int points) {
        String count = text(user, name);
        user.addProperty(name, String.valueOf((count == null ? 0 : Integer.parseInt(count)) + points));
    }

    /**
     * Credits a coupon once: errorCode 1 with its points, 2 when expired, 0 with the reason when the
     * code is unknown, already redeemed, or needs its PIN (withPin: the PIN is checked).
     */
    private JsonObject processCoupon(JsonObject user, JsonObject request, boolean withPin) {
        String code = text(request, "couponCode");
        JsonObject coupon = null;
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (text(e.getAsJsonObject(), "couponCode").equalsIgnoreCase(String.valueOf(code))) coupon = e.getAsJsonObject();
        }
        if (coupon == null) return couponReply(0, "Invalid coupon code.");
        String pin = text(coupon, "pin");
        if (pin != null && !withPin) return couponReply(0, "This coupon has a PIN: enter it and submit with PIN.");
        if (pin != null && !pin.equals(text(request, "pin"))) return couponReply(0, "Wrong PIN for this coupon.");
        if (coupon.has("redeemedBy")) return couponReply(0, "This coupon is already redeemed.");
        if (LocalDate.parse(text(coupon, "expiry")).isBefore(LocalDate.now())) return couponReply(2, "This coupon has expired.");
        int points = coupon.get("points").getAsInt();
        data.addProperty("transactions", data.has("transactions") ? data.get("transactions").getAsInt() + 1 : 1);
        JsonObject entry = credit(user, "scan", coupon, points, "TX" + data.get("transactions").getAsInt());
        coupon.add("redeemedBy", user.get("userId"));
        JsonObject reply = entry.deepCopy();
        reply.addProperty("errorCode", 1);
        reply.addProperty("errorMsg", "Points credited.");
        reply.addProperty("bitEligibleScratchCard", coupon.has("bonusPoints"));
        return reply;
    }

    /** The scratch-card bonus of the user's scan transactId, credited the first time it is revealed. */
    private JsonObject bonusPoint(JsonObject user, String transactId) {
        JsonObject scan = null;
        JsonObject bonus = null;
        for (JsonElement e : list(user, "ledger")) {
            JsonObject entry = e.getAsJsonObject();
            if (transactId.equals(text(entry, "transactId"))) {
                if ("bonus".equals(text(entry, "type"))) bonus = entry;
                else scan = entry;
            }
        }
        JsonObject coupon = null;
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (scan != null && text(scan, "couponCode").equals(text(e.getAsJsonObject(), "couponCode"))) coupon = e.getAsJsonObject();
        }
        if (coupon == null || !coupon.has("bonusPoints")) return couponReply(0, "No bonus for this transaction.");
        if (bonus == null) bonus = credit(user, "bonus", coupon, coupon.get("bonusPoints").getAsInt(), transactId);
        JsonObject reply = bonus.deepCopy();
        reply.addProperty("errorCode", 1);
        return reply;
    }

    // ---- profile and dashboard ----

    /** What a member may not change about themselves: who they are, their role and points. */
    private static final Set<String> FIXED_FIELDS = Set.of("userId", "userCode", "mobileNo", "password", "roleId",
            "active", "pointsBalance", "welcomePointsErrorCode", "loggedIn", "appVersionCode");

    /**
     * Stores the profile sent on the user: its fields and its kycDetails and bankDetail (uploaded
     * photos by the names file/upload gave them); lists the user holds are not taken from the form.
     */
    private JsonObject updateProfile(JsonObject user, JsonObject form) {
        String name = text(form, "name");
        if (name == null || name.isBlank()) return status(400, "Please enter your name.");
        for (Map.Entry<String, JsonElement> field : form.entrySet()) {
            JsonElement value = field.getValue();
            if (!FIXED_FIELDS.contains(field.getKey()) && !value.isJsonNull() && !value.isJsonArray()) {
                user.add(field.getKey(), value.deepCopy());
            }
        }
        return status(200, "Your profile has been updated.");
    }

    /** The pincodes that start with prefix (all for an empty one). */
    private JsonArray pinCodesStartingWith(String prefix) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("pinCodes")) {
            if (text(e.getAsJsonObject(), "pinCode").startsWith(prefix)) found.add(e);
        }
        return found;
    }

    /**
     * The user's points of a month (1-12) from the ledger: scans and the points they earned, bonus and
     * scheme points, redemptions; the balance is the user's balance now.
     */
    private JsonObject monthWiseEarning(JsonObject user, int month, int year) {
        int scans = 0, scanned = 0, bonus = 0, scheme = 0, redeemed = 0;
        String prefix = String.format("%04d-%02d-", year, month);
        for (JsonElement e : list(user, "ledger")) {
            JsonObject entry = e.getAsJsonObject();
            String date = text(entry, "scanDate") != null ? text(entry, "scanDate") : text(entry, "date");
            if (date == null || !date.startsWith(prefix)) continue;
            int points = entry.get("points").getAsInt();
            switch (String.valueOf(text(entry, "type"))) {
                case "scan" -> { scans++; scanned += points; }
                case "bonus" -> bonus += points;
                case "scheme" -> scheme += points;
                case "redeem" -> redeemed += points;
                default -> { }
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("pointsBalance", text(user, "pointsBalance"));
        summary.addProperty("redeemedPoints", String.valueOf(redeemed));
        summary.addProperty("numberOfScan", String.valueOf(scans));
        summary.addProperty("pointsEarned", String.valueOf(scanned + bonus + scheme));
        summary.addProperty("bonusPoints", String.valueOf(bonus));
        summary.addProperty("schemePoints", String.valueOf(scheme));
        return summary;
    }

    /**
     * States, districts or cities, read from the seeded cities: those whose filterField is value
     * (all if filterField is null), one per idField, as {outId: id, nameField: name}.
     */
    private JsonArray places(String filterField, String value, String idField, String nameField, String outId) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (filterField != null && !city.get(filterField).getAsString().equals(value)) continue;
            if (seen.contains(city.get(idField).getAsString())) continue;
            seen.add(city.get(idField).getAsString());
            JsonObject place = new JsonObject();
            place.add(outId, city.get(idField));
            place.add(nameField, city.get(nameField));
            list.add(place);
        }
        return list;
    }

    /**
     * Places the order for the whole cart: debits its points from the member's balance, records one
     * redemption per product (type "product") and empties the cart; 400 for an empty cart, an
     * incomplete address or too few points.
     */
    private JsonObject placeOrder(JsonObject user, JsonObject order) {
        JsonArray cart = cart(user);
        if (cart.isEmpty()) return status(400, "Your cart is empty.");
        JsonElement given = order.get("shippingAddress");
        JsonObject address = given != null && given.isJsonObject() ? given.getAsJsonObject() : new JsonObject();
        String street = text(address, "address");
        if (street == null || street.isBlank() || text(address, "pinCode") == null || text(address, "cityId") == null) {
            return status(400, "Please give the full shipping address.");
        }
        int total = 0;
        for (JsonElement id : cart) total += findRewardProduct(id.getAsString()).get("points").getAsInt();
        int balance = Integer.parseInt(text(user, "pointsBalance"));
        if (total > balance) {
            return status(400, "Insufficient points balance: the cart needs " + total + " points and you have " + balance + ".");
        }
        user.addProperty("pointsBalance", String.valueOf(balance - total));
        addPoints(user, "redeemedPoints", total);
        user.add("shippingAddress", address.deepCopy());
        for (JsonElement id : cart) {
            JsonObject product = findRewardProduct(id.getAsString());
            redemption(user, "product", text(product, "productName"), product.get("points").getAsInt());
        }
        int count = cart.size();
        while (!cart.isEmpty()) cart.remove(0);
        JsonObject reply = status(200, "Your order for " + count + " products (" + total + " points) is placed.");
        reply.addProperty("balancePoints", String.valueOf(balance - total));
        return reply;
    }

    /** The app's Status reply: {"code": 200 or 400, "message": ...}. */
    static JsonObject status(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        return status;
    }
}
