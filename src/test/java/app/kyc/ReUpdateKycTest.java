/*
 * Drives the re-verify flow end to end. On the sign-in screen, a user-type box and Update KYC open
 * ReUpdateKycActivity. There the mobile number gets an OTP, read back from the backend's last SMS,
 * and only after it is entered do the KYC form and its Preview button appear. Preview's dialog
 * posts the form, and the tests read the backend's user record to check what was saved. The
 * backend starts once per class, so records edited by one test stay edited, and AppSession.AppData
 * carries states and photos between screens.
 */
package app.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import app.base.listener.AppSession;
import app.core.main.ui.screens.fragments.account.reverify.SendOtpForReVerifyFragment;
import app.otp.reverify.ReverifyErrorConsumer;
import app.testing.AppTestSupport;

import com.desmond.squarecamera.CameraActivity;
import com.google.gson.JsonObject;
import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycActivity;

import java.io.EOFException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Re-verify the mobile by OTP from the sign-in screen, then update the KYC. */
@RunWith(RobolectricTestRunner.class)
public class ReUpdateKycTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the app until the condition holds, letting its short delays (runDelayed) pass. */
    private static void waitUntil(java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** From the sign-in screen with the user type chosen: Update KYC, then the mobile and the OTP sent to it. */
    private static Activity reverify(int userType, String mobile, boolean rightOtp) {
        Activity signIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        signIn.findViewById(userType).performClick();
        signIn.findViewById(R.id.btnUpdateKyc).performClick();
        // The started intent is checked for its target and then replayed, so whatever the sign-in
        // screen put in it reaches the KYC screen.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ReUpdateKycActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ReUpdateKycActivity.class, next).setup().get();
        type(screen, R.id.etMobileNo, mobile);
        screen.findViewById(R.id.btnGetOtp).performClick();
        // Waiting for the OTP row means the reply to Get OTP has been handled before the SMS is
        // read.
        waitUntil(() -> screen.findViewById(R.id.llOtp).getVisibility() == View.VISIBLE);
        // The code is taken as the first six characters of the last SMS sent to this mobile.
        String otp = AppTestSupport.backend().lastSms(mobile).substring(0, 6);
        // A wrong code is 000000, or 111111 when 000000 is the real one, so it can never match the
        // code that was sent.
        type(screen, R.id.etOTP, rightOtp ? otp : otp.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btnSubmit).performClick();
        return screen;
    }

    /** Types a pincode and picks the suggestion, as a user would from the drop-down. */
    private static void pickPincode(Activity screen, int id, String pinCode) {
        AutoCompleteTextView field = screen.findViewById(id);
        field.setText(pinCode);
        waitUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        // The listener is called directly for position 0, the only suggestion, with no popup or
        // row view; this is what a pick from the drop-down triggers.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    private static String selected(Activity screen, int spinnerId) {
        // String.valueOf turns an empty spinner's null selection into the string null, so
        // comparisons fail instead of throwing.
        return String.valueOf(((Spinner) screen.findViewById(spinnerId)).getSelectedItem());
    }

    /** Preview, then Submit in it: the server's message and back to sign-in. */
    private static void previewAndSubmit(Activity screen) {
        screen.findViewById(R.id.btnPreview).performClick();
        AlertDialog preview = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Only the dialog's positive button posts the form, and the three checks after it all
        // depend on that reply arriving.
        preview.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Your KYC details have been updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LogInActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void electricianReverifiesAndUpdatesKyc() {
        Activity screen = reverify(R.id.cbElectrical, "9876510011", true);
        // btnPreview exists only once the OTP is accepted and the form is in place; a wrong OTP
        // leaves it null, as a later test checks.
        waitUntil(() -> screen.findViewById(R.id.btnPreview) != null);
        // The fields start filled from the user record the backend holds for this mobile.
        assertEquals("14 Gandhi Road", ((EditText) screen.findViewById(R.id.etPermanentAddress)).getText().toString());
        assertEquals("Mumbai", selected(screen, R.id.spCity));
        waitUntil(() -> "Electrician".equals(selected(screen, R.id.spProfession)));
        // The bank list fills in later; once it has its four entries, choosing position 2 makes
        // the screen fill in that bank's IFSC code.
        waitUntil(() -> ((Spinner) screen.findViewById(R.id.spBanks)).getCount() == 4);
        ((Spinner) screen.findViewById(R.id.spBanks)).setSelection(2);
        waitUntil(() -> "HDFC0000240".equals(((EditText) screen.findViewById(R.id.etIfscCode)).getText().toString()));
        type(screen, R.id.etPermanentAddress, "22 MG Road");
        screen.findViewById(R.id.ivSelfie).performClick();
        // The selfie view starts the camera for a result, and the camera activity's own result
        // code and intent are handed back to the form as if it had returned.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        CameraActivity taken = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(screen).receiveResult(camera, shadowOf(taken).getResultCode(), shadowOf(taken).getResultIntent());
        // Picking pincode 560001 sets state, district and city together, and the next three checks
        // read them.
        pickPincode(screen, R.id.etPinCode, "560001");
        waitUntil(() -> "Bengaluru".equals(selected(screen, R.id.spCity)));
        assertEquals("Karnataka", selected(screen, R.id.spState));
        assertEquals("Bengaluru Urban", selected(screen, R.id.spDist));
        previewAndSubmit(screen);

        // The backend's record shows what was posted: the location is saved as ids, the bank as
        // name and branch, and the selfie as a file name with the PROFILE_111_ prefix.
        JsonObject held = AppTestSupport.backend().user("9876510011");
        assertEquals("22 MG Road", held.get("permanentAddress").getAsString());
        assertEquals("560001", held.get("pinCode").getAsString());
        assertEquals("3", held.get("stateId").getAsString());
        assertEquals("3", held.get("distId").getAsString());
        assertEquals("4", held.get("cityId").getAsString());
        assertEquals("234123412346", held.getAsJsonObject("kycDetails").get("aadharOrVoterOrDlNo").getAsString());
        assertEquals("HDFC Bank, Andheri East", held.getAsJsonObject("bankDetail").get("bankNameAndBranch").getAsString());
        assertEquals(1, held.get("professionId").getAsInt());
        String selfie = held.getAsJsonObject("kycDetails").get("selfie").getAsString();
        assertTrue(selfie, selfie.startsWith("PROFILE_111_"));
    }

    @Test
    public void previewWithNoPincodePickedAsksForTheState() {
        // Emptying the saved states leaves the state spinner with nothing to select.
        AppSession.AppData.saveStates(new ArrayList<>()); // none looked up yet, as on a fresh start
        Activity screen = reverify(R.id.cbElectrical, "9876543210", true);
        waitUntil(() -> screen.findViewById(R.id.btnPreview) != null);
        ((Spinner) screen.findViewById(R.id.spGender)).setSelection(1);
        type(screen, R.id.tvDob, "1990-04-12");
        ((Spinner) screen.findViewById(R.id.spIsWhatsappAddSame)).setSelection(1);
        type(screen, R.id.etPermanentAddress, "3 Mall Road");
        type(screen, R.id.etStreetLocality, "Civil Lines");
        // The pincode is typed but no suggestion is picked, so nothing sets the state.
        type(screen, R.id.etPinCode, "110001");
        screen.findViewById(R.id.btnPreview).performClick();
        assertEquals(app().getString(R.string.please_select_state), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retailerReverifiesAndUpdatesKyc() {
        // A selfie taken in another KYC form that was left unsent is not sent with this one.
        UpdateKycBankTest.takePhoto(Robolectric.buildActivity(UpdateKycActivity.class).setup().get(), R.id.llUpdateSelfie);
        // The photo above is taken on a separate UpdateKycActivity before re-verifying, and the
        // last check confirms that no selfie reached this record.
        Activity screen = reverify(R.id.cbRetailer, "9876510012", true);
        waitUntil(() -> screen.findViewById(R.id.btnPreview) != null);
        // For a retailer the form hides the bank section and shows the GST section.
        assertEquals(View.GONE, screen.findViewById(R.id.llBankDetails).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llRetGstDet).getVisibility());
        type(screen, R.id.etPanNoManualEntered, "PQRSX6789K");
        pickPincode(screen, R.id.etPinCode, "110002");
        waitUntil(() -> "New Delhi".equals(selected(screen, R.id.spCity)));
        ((Spinner) screen.findViewById(R.id.spGst)).setSelection(2); // no GST, and no number
        // The GST number is cleared to match the no-GST choice, and the record then holds gstYesNo
        // as no.
        type(screen, R.id.etGstNo, "");
        previewAndSubmit(screen);

        JsonObject held = AppTestSupport.backend().user("9876510012");
        assertEquals("PQRSX6789K", held.getAsJsonObject("kycDetails").get("panCardNo").getAsString());
        assertEquals("110002", held.get("pinCode").getAsString());
        assertEquals("1", held.get("stateId").getAsString());
        assertEquals("no", held.get("gstYesNo").getAsString());
        assertNull(held.getAsJsonObject("kycDetails").get("selfie"));
    }

    @Test
    public void wrongOtpAndBrokenRulesAreRefused() {
        Activity screen = reverify(R.id.cbElectrical, "9876510011", false);
        // A rejected OTP shows the server's message and leaves the form unopened.
        waitUntil(() -> "Invalid OTP. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(screen.findViewById(R.id.btnPreview));
        // The OTP step is the activity's first fragment; its presenter is reused to feed an error
        // straight to the consumer.
        SendOtpForReVerifyFragment otpForm = (SendOtpForReVerifyFragment) ((AppCompatActivity) screen)
                .getSupportFragmentManager().getFragments().get(0);
        new ReverifyErrorConsumer<>(otpForm.createPresenter()).accept(new EOFException()); // a reply cut short: no message
        assertEquals(app().getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());

        // A snapshot of the record taken before the refused previews; the final check compares
        // against it to show that nothing was posted.
        JsonObject before = AppTestSupport.backend().user("9876510011");
        screen = reverify(R.id.cbElectrical, "9876510011", true);
        // screen is reassigned above, so this effectively final copy is what the lambdas below
        // capture.
        Activity form = screen;
        waitUntil(() -> form.findViewById(R.id.btnPreview) != null);
        // Each row holds a field id as text, the value to type and the toast Preview must show;
        // for example, a four-digit pincode 4000 and a five-digit nominee mobile 12345 are both
        // refused.
        String[][] cases = {
                {String.valueOf(R.id.etAadharVoterDlManual), "", app().getString(R.string.please_enter_id_no_manually)},
                {String.valueOf(R.id.etAadharVoterDlManual), "234123412345", app().getString(R.string.please_enter_valid_aadhar_no)},
                {String.valueOf(R.id.etPinCode), "4000", app().getString(R.string.enter_valid_pincode)},
                {String.valueOf(R.id.etNomineeMobileNo), "12345", app().getString(R.string.enter_valid_mobileNo)},
                {String.valueOf(R.id.etAccountNumber), "", app().getString(R.string.please_fill_your_complete_bank_details)},
        };
        // Each case keeps the field's current text, breaks one rule, previews and then restores
        // the text, so every case fails on its own rule only.
        for (String[] rule : cases) {
            int id = Integer.parseInt(rule[0]);
            String kept = ((EditText) form.findViewById(id)).getText().toString();
            type(form, id, rule[1]);
            form.findViewById(R.id.btnPreview).performClick();
            // A condition that is already true still runs one 100 ms idle, which lets the toast be
            // posted.
            waitUntil(() -> true);
            assertEquals(rule[2], ShadowToast.getTextOfLatestToast());
            type(form, id, kept);
        }
        ((Spinner) form.findViewById(R.id.spGender)).setSelection(0);
        form.findViewById(R.id.btnPreview).performClick();
        assertEquals(app().getString(R.string.select_gender), ShadowToast.getTextOfLatestToast());
        ((Spinner) form.findViewById(R.id.spGender)).setSelection(1);
        // Position 0 is set only after the profession list holds more than one entry, and Preview
        // then refuses it as no profession.
        waitUntil(() -> ((Spinner) form.findViewById(R.id.spProfession)).getCount() > 1);
        ((Spinner) form.findViewById(R.id.spProfession)).setSelection(0);
        form.findViewById(R.id.btnPreview).performClick();
        assertEquals(app().getString(R.string.select_profession), ShadowToast.getTextOfLatestToast());
        // None of the refused previews reached the backend: the record still equals the snapshot.
        assertEquals(before, AppTestSupport.backend().user("9876510011"));
    }
}
