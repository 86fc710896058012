/*
 * Drives the profile edit flow end to end under Robolectric. Each test signs in a user through
 * AppTestSupport and builds the home activity. editFromProfile then walks from the home greeting
 * to the profile tab and its edit button, and builds whichever form activity the started intent
 * names. The tests fill fields, attach a selfie through answerCamera, submit, and read the record
 * back from BackendStandIn by mobile number. They then pause and resume home to see the change
 * shown there. Each test signs in with its own mobile number, so it checks only the record it
 * changed.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.testing.AppTestSupport;

import backend.BackendStandIn;

import com.desmond.squarecamera.CameraActivity;
import com.google.gson.JsonObject;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Updating the profile from the profile's edit button, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileTest {

    /**
     * Runs once before any test in the class, so the backend exists before the first sign-in; the
     * returned instance is not kept here, and tests fetch it again when they need it.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /**
     * The cast to TextView also covers EditText fields; an id missing from the screen makes
     * findViewById return null, and this line then throws.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * setText fires any text watchers the form has attached, just as typing would, so dependent
     * fields react the same way.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Home, its profile tab, then the profile's edit button: the screen that opens. */
    private static <T extends Activity> T editFromProfile(ActivityController<CalnevikHomeActivity> home, String name, Class<T> form) {
        // setup() takes home through create, start and resume and makes it visible, so it starts
        // loading the signed-in user.
        home.setup();
        // The greeting fills in asynchronously; waiting for it to carry the expected name proves
        // the user's data arrived before the profile tab is opened.
        AppTestSupport.waitFor(() -> text(home.get(), R.id.tvUserName).equals("Welcome, " + name));
        home.get().findViewById(R.id.action_profile).performClick();
        // Idling the main looper lets the tab switch and any work it posted run before the profile
        // fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The profile's own name line confirms the tab shows this user, so the edit button found
        // next belongs to it.
        AppTestSupport.waitFor(() -> text(home.get(), R.id.tvName).equals("Name: " + name));
        home.get().findViewById(R.id.btnEditProfile).performClick();
        // The intent is taken from the application's shadow; getNextStartedActivity also consumes
        // it, so a second call would see a later start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Which form opens depends on the signed-in role: role 1 expects UpdateProfileActivity and
        // role 2 expects UpdateFennoNiaActivity. A mismatch fails here before any field is
        // touched.
        assertEquals(form.getName(), intent.getComponent().getClassName());
        // Building the form from the captured intent hands it the extras the home screen put in;
        // setup() then brings it to resumed.
        return Robolectric.buildActivity(form, intent).setup().get();
    }

    /** Taps the photo's link; the camera answers with a photo. */
    static void takePhoto(Activity screen, int link) {
        screen.findViewById(link).performClick();
        answerCamera(screen);
    }

    /** The camera the screen started takes its photo and answers with it. */
    static void answerCamera(Activity screen) {
        // The request the screen made is kept whole, including its request code, so receiveResult
        // can route the answer back with the matching code.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // CameraActivity is built from the same intent and set up, and the result it set during
        // setup is read from its shadow.
        CameraActivity taken = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(screen).receiveResult(camera, shadowOf(taken).getResultCode(), shadowOf(taken).getResultIntent());
    }

    @Test
    public void electricianChangesEmailWhatsappAndSelfie() {
        BackendStandIn backend = AppTestSupport.backend();
        // Signs in with role 1, so editFromProfile expects UpdateProfileActivity for this user.
        AppTestSupport.signIn("9876530302", "prof123", "1");
        ActivityController<CalnevikHomeActivity> home = Robolectric.buildActivity(CalnevikHomeActivity.class);
        UpdateProfileActivity form = editFromProfile(home, "Rahul Verma", UpdateProfileActivity.class);
        // Checks that the form was prefilled from the server record before anything is changed.
        assertEquals("rahul.verma@example.com", text(form, R.id.etEmail));
        type(form, R.id.etEmail, "rahul.v@example.com");
        type(form, R.id.etWhatsAppNumber, "9876530399");
        takePhoto(form, R.id.tvSelfie);
        form.findViewById(R.id.btnSubmit).performClick();
        // The success toast marks the end of the save round trip, so the backend is read only
        // after it appears.
        AppTestSupport.waitFor(() -> "Your profile has been updated.".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful save the form finishes itself.
        assertTrue(form.isFinishing());
        JsonObject saved = backend.user("9876530302");
        assertEquals("rahul.v@example.com", saved.get("emailId").getAsString());
        assertEquals("9876530399", saved.get("whatsappNo").getAsString());
        // Only the stored selfie reference's PROFILE prefix is checked, not its full value.
        assertTrue(saved.getAsJsonObject("kycDetails").get("selfie").getAsString().startsWith("PROFILE"));
        // The form never touched the city, so it must keep New Delhi: the update must not blank
        // fields the user left alone.
        assertEquals("New Delhi", saved.get("city").getAsString());

        // Pausing and resuming home makes it show the profile again, as returning from the form
        // would; idling the looper runs the posted work.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.waitFor(() -> text(home.get(), R.id.tvEmail).equals("Email: rahul.v@example.com"));
    }

    @Test
    public void retailerChangesFirmEmailCurrentAddressAndSelfie() {
        BackendStandIn backend = AppTestSupport.backend();
        // Role 2 sends the edit button to UpdateFennoNiaActivity instead.
        AppTestSupport.signIn("9876530303", "prof123", "2");
        ActivityController<CalnevikHomeActivity> home = Robolectric.buildActivity(CalnevikHomeActivity.class);
        UpdateFennoNiaActivity form = editFromProfile(home, "Kavita Rao", UpdateFennoNiaActivity.class);
        assertEquals("Meena Electricals", text(form, R.id.etFirmName));
        type(form, R.id.etFirmName, "Kavita Lights");
        type(form, R.id.etEmail, "kavita@example.com");
        ((Spinner) form.findViewById(R.id.spIsCurrentAddSame)).setSelection(1);
        // The spinner's selection listener runs only once the looper idles; the current-address
        // block must be visible before its fields are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.llCurrentAdd).getVisibility());
        type(form, R.id.etCurrentAddress, "7 Brigade Road");
        type(form, R.id.etCurrentStreetLocality, "Ashok Nagar");
        AppCompatAutoCompleteTextView pinCode = form.findViewById(R.id.etCurrentPinCode);
        // The pincode field is an autocomplete that needs focus for its dropdown to filter; the
        // prefix 5600 is expected to match exactly one pincode.
        pinCode.requestFocus();
        pinCode.setText("5600");
        // A count of one means filtering has finished and left a single suggestion to pick.
        AppTestSupport.waitFor(() -> pinCode.getAdapter().getCount() == 1);
        // Selecting row 0 and calling performCompletion does what tapping the suggestion would;
        // the form then fills the city spinner from it.
        pinCode.setListSelection(0);
        pinCode.performCompletion();
        Spinner city = form.findViewById(R.id.spCurrCity);
        // The city comes from the chosen pincode, so waiting for Bengaluru confirms the lookup
        // finished.
        AppTestSupport.waitFor(() -> "Bengaluru".equals(((CityMaster) city.getSelectedItem()).getCityName()));
        // On this screen the selfie link opens a choice dialog, and item 0 is picked before the
        // camera is answered. UpdateProfileActivity's link instead starts the camera straight
        // away, as takePhoto assumes.
        form.findViewById(R.id.tvSelfie).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        answerCamera(form);
        form.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitFor(() -> "Your profile has been updated.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = backend.user("9876530303");
        assertEquals("Kavita Lights", saved.get("firmName").getAsString());
        // Current city and state were never typed; they come from the pincode lookup, so these
        // checks show the lookup's values were sent with the update.
        assertEquals("Bengaluru", saved.get("currCity").getAsString());
        assertEquals("Karnataka", saved.get("currState").getAsString());
        assertTrue(saved.getAsJsonObject("kycDetails").get("selfie").getAsString().startsWith("PROFILE"));

        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Home shows the new email after resuming, as in the electrician test.
        AppTestSupport.waitFor(() -> text(home.get(), R.id.tvEmail).equals("Email: kavita@example.com"));
    }

    @Test
    public void formRefusesMalformedEmailAndPincodeAndShowsTheServersRefusal() {
        AppTestSupport.signIn("9876530300", "prof123", "1");
        ActivityController<CalnevikHomeActivity> home = Robolectric.buildActivity(CalnevikHomeActivity.class);
        UpdateProfileActivity form = editFromProfile(home, "Vikram Singh", UpdateProfileActivity.class);
        // The form's own email check must refuse vikram@example.
        type(form, R.id.etEmail, "vikram@example");
        form.findViewById(R.id.btnSubmit).performClick();
        // No wait is needed: the refusal toast appears on the click itself, so validation happens
        // before any call is made.
        assertEquals(form.getString(R.string.upd_valid_mail), ShadowToast.getTextOfLatestToast());
        type(form, R.id.etEmail, "vikram@example.com");
        // 011000 has six digits yet is still refused, so the pincode check tests more than length.
        type(form, R.id.etCurrentPinCode, "011000");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.upd_valid_pincode), ShadowToast.getTextOfLatestToast());
        type(form, R.id.etCurrentPinCode, "110001");
        // With a valid email and pincode the empty name passes the form and reaches the server.
        // The refusal comes back asynchronously, hence the wait.
        type(form, R.id.etName, "");
        form.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitFor(() -> "Please enter your name.".equals(ShadowToast.getTextOfLatestToast()));
        // The record keeps its old name, so the refused update saved nothing.
        assertEquals("Vikram Singh", AppTestSupport.backend().user("9876530300").get("name").getAsString());
    }
}
