/*
 * Walks the multi-step new-user registration: mobile and OTP, personal details with pincode and
 * referral lookups, KYC photos, bank details, and a final submit that returns to sign-in. Unlike
 * the other test classes, setup here runs before every test. It prepares the backend, sets the
 * role and user type the sign-in screen would have chosen, grants the camera permission, and
 * builds NewUserRegistrationActivity into screen, which every helper works on. The steps replace
 * each other on that one activity, so each step waits for its first field to exist before typing.
 * OTPs and passwords are read from the last SMS the backend recorded for the mobile.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.base.listener.AppSession.AppData;
import app.testing.AppTestSupport;

import com.desmond.squarecamera.CameraActivity;
import com.google.gson.JsonObject;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegistrationActivity;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/** Register a new user: mobile and OTP, personal details, KYC, bank and nominee, documents. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The registration activity for the current test, rebuilt by start before each test.
     */
    private Activity screen;

    @Before
    public void start() {
        // Runs before every test here, not once per class.
        AppTestSupport.backend();
        // As the sign-in screen leaves it: an electrician's registration.
        AppData.setRoleId("1");
        AppData.setUserType("electrical");
        // The camera permission is granted before the screen is built, so every photo step runs
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen = Robolectric.buildActivity(NewUserRegistrationActivity.class).setup().get();
        // The first step's mobile field may be added after setup, so the test waits for it.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.etMobileNo) != null);
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A missing id throws here rather than silently skipping the click.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Compares only the latest toast, exactly.
     */
    private void waitForToast(String text) {
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Spinner spinner(int id) {
        return screen.findViewById(id);
    }

    /** Waits until the spinner holds more than its "Select" entry, then selects entry n. */
    private void select(int id, int n) {
        // getCount() > n means index n exists; entry 0 is Select, so n = 1 needs at least two
        // entries.
        AppTestSupport.waitFor(() -> spinner(id).getCount() > n);
        spinner(id).setSelection(n);
        AppTestSupport.waitFor(() -> true);
    }

    /** Taps the photo, chooses the camera, and hands the camera's photo back to the screen. */
    private void takePhoto(int id) {
        // Item 1 of the photo dialog leads to the camera request checked next; on the bank
        // transfer screen the camera was item 0.
        click(id);
        ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The whole request, including its code, is kept so receiveResult can answer it.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), request.intent.getComponent().getClassName());
        // The same start is also recorded on the application and is taken off it here, so the
        // later wait for the sign-in intent is not satisfied by this camera start.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        // The camera's own result code and intent are handed back to the registration screen.
        shadowOf(screen).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppTestSupport.waitFor(() -> true);
    }

    /** The code in the last SMS the server sent to the mobile (an OTP or a password). */
    private static String smsCode(String mobile) {
        // The pattern keeps the six-digit run and drops the non-digits around it, so 'OTP 123456
        // sent' becomes 123456. A message with no six-digit run is returned unchanged.
        return AppTestSupport.backend().lastSms(mobile).replaceAll("\\D*(\\d{6})\\D*", "$1");
    }

    private void passMobileAndOtp(String mobile) {
        type(R.id.etMobileNo, mobile);
        click(R.id.btnGetOtp);
        // Get OTP reveals the OTP card once the server answers, and the toast names the mobile.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.cvOtp).getVisibility() == View.VISIBLE);
        assertEquals("OTP sent to " + mobile, ShadowToast.getTextOfLatestToast());
        type(R.id.etOtp, smsCode(mobile));
        click(R.id.btnNext);
        // The personal step has appeared once etName exists.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.etName) != null);
    }

    @Test
    public void newUserRegistersThroughEveryStepThenSignsIn() {
        String mobile = "9876520001";
        passMobileAndOtp(mobile);

        // Personal details: the pincode fills state, district and city; the referral code shows the referee.
        type(R.id.etName, "Kiran Rao");
        type(R.id.etPermanentAddress, "12 Janpath");
        type(R.id.etPinCode, "110001");
        // Typing the pincode starts a lookup; the city spinner leaving position 0 marks it done,
        // and then state and district are checked too.
        AppTestSupport.waitFor(() -> spinner(R.id.spCity).getSelectedItemPosition() > 0);
        assertEquals("Delhi", ((StateMaster) spinner(R.id.spState).getSelectedItem()).getStateName());
        assertEquals("Central Delhi", ((DistrictMaster) spinner(R.id.spDist).getSelectedItem()).getDistrictName());
        assertEquals("New Delhi", ((CityMaster) spinner(R.id.spCity).getSelectedItem()).getCityName());
        type(R.id.etReferralCode, "RT1001");
        // The referral code is looked up and the referee's name filled in; contentEquals compares
        // the CharSequence without converting it.
        AppTestSupport.waitFor(() -> "Ravi Kumar".contentEquals(((TextView) screen.findViewById(R.id.etNameOfReferee)).getText()));
        // Entry 1 of each list, the first past Select.
        select(R.id.spProfession, 1);
        select(R.id.spSubProfession, 1);
        click(R.id.btnNext);

        // KYC: a selfie and both sides of an ID proof.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.ivSelfie) != null);
        takePhoto(R.id.ivSelfie);
        select(R.id.spIdProofType, 1);
        // A twelve-digit ID number, stored as typed.
        type(R.id.etIDNo, "123412341234");
        takePhoto(R.id.ivIdFront);
        takePhoto(R.id.ivIdBack);
        click(R.id.btnNext);

        // Bank and nominee, with a cheque photo.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.spBanks) != null);
        select(R.id.spBanks, 1);
        type(R.id.etAccountHolderName, "Kiran Rao");
        type(R.id.etAccountNumber, "00112233445566");
        // The IFSC is typed in lower case, and the saved record is checked in upper case below.
        type(R.id.etIfscCode, "sbin0000691");
        takePhoto(R.id.ivChequePhoto);
        click(R.id.btnNext);

        // Documents, then submit: back to sign-in.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.btnSubmit) != null);
        // The documents step lists the selfie by a file name ending in .jpg.
        assertTrue(((TextView) screen.findViewById(R.id.tvSelfie)).getText().toString().endsWith(".jpg"));
        click(R.id.btnSubmit);
        // Submitting calls the server asynchronously; the first started activity after that is the
        // sign-in intent.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Registration successful. Your password has been sent to " + mobile, ShadowToast.getTextOfLatestToast());

        JsonObject user = AppTestSupport.backend().user(mobile);
        assertEquals("Kiran Rao", user.get("name").getAsString());
        assertEquals("110001", user.get("pinCode").getAsString());
        // The pincode lookup is stored as ids, and the city id is 1.
        assertEquals("1", user.get("cityId").getAsString());
        assertEquals("1", user.get("professionId").getAsString());
        assertEquals("Ravi Kumar", user.get("nameOfReferee").getAsString());
        JsonObject kyc = user.getAsJsonObject("kycDetails");
        JsonObject bank = user.getAsJsonObject("bankDetail");
        assertEquals("123412341234", kyc.get("aadharOrVoterOrDlNo").getAsString());
        // Stored upper-cased from the lower-case entry.
        assertEquals("SBIN0000691", bank.get("bankIfsc").getAsString());
        Set<String> uploaded = AppTestSupport.backend().uploadedFiles();
        // Each stored photo name must be among the files the backend received, so the uploads
        // finished before the record was saved.
        assertTrue(uploaded.contains(kyc.get("selfie").getAsString()));
        assertTrue(uploaded.contains(kyc.get("aadharOrVoterOrDlBack").getAsString()));
        assertTrue(uploaded.contains(bank.get("checkPhoto").getAsString()));

        // The new user signs in with the password the server sent.
        Activity login = Robolectric.buildActivity(LogInActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.etLoginId)).setText(mobile);
        ((EditText) login.findViewById(R.id.etPassword)).setText(smsCode(mobile));
        // Signing in with the password from the SMS must open home, which proves the password sent
        // is the one stored.
        login.findViewById(R.id.btnLogin).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(CalnevikHomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeredMobileWrongOtpAndEmptyFieldsAreRefused() {
        type(R.id.etMobileNo, "12345");
        // Five digits is refused locally, before any call, so no wait is needed.
        click(R.id.btnGetOtp);
        assertEquals(screen.getString(R.string.reg_enter_valid_mobile), ShadowToast.getTextOfLatestToast());

        type(R.id.etMobileNo, "9876543210");
        click(R.id.btnGetOtp);
        // A mobile the backend already holds is refused by the server, and the OTP card stays
        // hidden.
        waitForToast("This mobile number is already registered");
        assertEquals(View.GONE, screen.findViewById(R.id.cvOtp).getVisibility());

        String mobile = "9876520002";
        type(R.id.etMobileNo, mobile);
        click(R.id.btnGetOtp);
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.cvOtp).getVisibility() == View.VISIBLE);
        String otp = smsCode(mobile);
        // Any code but the real one; the ternary keeps it wrong even when the real OTP is 000000.
        type(R.id.etOtp, otp.equals("000000") ? "111111" : "000000");
        click(R.id.btnNext);
        waitForToast("Invalid OTP");
        // Still on the first step, because the name field does not exist yet.
        assertNull(screen.findViewById(R.id.etName));

        type(R.id.etOtp, otp);
        click(R.id.btnNext);
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.etName) != null);
        // The empty personal step is refused for its missing name first; once name and address are
        // filled, the missing pincode is next.
        click(R.id.btnNext);
        assertEquals(screen.getString(R.string.reg_enter_name), ShadowToast.getTextOfLatestToast());
        type(R.id.etName, "Asha Verma");
        type(R.id.etPermanentAddress, "4 MG Road");
        click(R.id.btnNext);
        assertEquals(screen.getString(R.string.reg_enter_pincode), ShadowToast.getTextOfLatestToast());
        // The step stays open and the backend holds no user for this mobile, so nothing was
        // registered.
        assertNotNull(screen.findViewById(R.id.etName));
        assertNull(AppTestSupport.backend().user(mobile));
    }
}
