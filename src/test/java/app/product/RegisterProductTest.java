/*
 * Tests the product-registration screen under Robolectric. Before each test a member is signed in,
 * camera and fine-location permission are granted and a GPS fix is set. open waits for the product
 * list, fill completes the product, customer, pin code and dealer fields, and takePhoto runs the
 * camera round trip for one photo row. Results are checked on the screen's toasts and dialogs and
 * on the backend's JSON data, read through registrationOf and balance, so a refused submission
 * must leave both the registrations and the points unchanged.
 */
package app.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.AppTestSupport;

import com.desmond.squarecamera.CameraActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Register a product sold to a customer: form, pin codes, photos, location, the dealer check. */
@RunWith(RobolectricTestRunner.class)
public class RegisterProductTest {

    /**
     * Runs before each test, so every test starts signed in, with permissions granted and location
     * on.
     */
    @Before
    public void signIn() {
        AppTestSupport.signIn("9876560001", "pass600", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        location(true);
    }

    /**
     * Switches location services and the GPS provider on or off together and sets a last-known GPS
     * fix at latitude 18.52, longitude 73.85; the first test expects that latitude on the saved
     * registration. The fix is set even when location is turned off.
     */
    private static void location(boolean on) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(on);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        Location pune = new Location(LocationManager.GPS_PROVIDER);
        pune.setLatitude(18.52);
        pune.setLongitude(73.85);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, pune);
    }

    private static Activity open() {
        Activity screen = Robolectric.buildActivity(RegisterProductActivity.class).setup().get();
        RecyclerView products = screen.findViewById(R.id.rcvProducts);
        // The screen loads its products after it starts; three rows show the list is ready.
        AppTestSupport.waitFor(() -> products.getChildCount() == 3);
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Fills the form for a new customer at pin code 411001, bought from the dealer given. */
    private static void fill(Activity screen, String customerMobile, String dealerMobile) {
        ((RecyclerView) screen.findViewById(R.id.rcvProducts)).getChildAt(0).performClick();
        type(screen, R.id.etMobileNo, customerMobile);
        type(screen, R.id.etName, "Asha Kulkarni");
        type(screen, R.id.etAddress, "12 FC Road");
        // Typing only the prefix 411 must bring up two pin code suggestions before the full code
        // is typed. The state field reading Maharashtra shows the pin lookup has finished.
        type(screen, R.id.etPinCode, "411");
        AutoCompleteTextView pinCode = screen.findViewById(R.id.etPinCode);
        AppTestSupport.waitFor(() -> pinCode.getAdapter().getCount() == 2);
        type(screen, R.id.etPinCode, "411001");
        AppTestSupport.waitFor(() -> "Maharashtra".equals(text(screen, R.id.etState)));
        type(screen, R.id.etDealerContactNo, dealerMobile);
    }

    /** Takes a photo with the camera for the row clicked; returns the photo's file. */
    private static File takePhoto(Activity screen, int row) {
        // The row opens a chooser dialog; item 1 is the camera choice, as the assertion on
        // CameraActivity below shows.
        screen.findViewById(row).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        // Starting CameraActivity with the captured intent lets it set its result, which is then
        // handed back to the form as RESULT_OK.
        Activity camera = Robolectric.buildActivity(CameraActivity.class, started).setup().get();
        Intent photo = shadowOf(camera).getResultIntent();
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, photo);
        // The path of the result's data URI is the photo file, so callers can check or delete it.
        return new File(photo.getData().getPath());
    }

    private static JsonObject registrationOf(String customerMobile) {
        JsonObject data = AppTestSupport.backend().data();
        // Iterates the registrations array while holding the data object's monitor; returns null
        // when no entry has that mobileNo.
        synchronized (data) {
            for (JsonElement e : data.getAsJsonArray("registrations")) {
                if (customerMobile.equals(e.getAsJsonObject().get("mobileNo").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String balance() {
        // The signed-in member's points balance, read from the backend as a string.
        return AppTestSupport.backend().user("9876560001").get("pointsBalance").getAsString();
    }

    @Test
    public void productSoldIsRegisteredWithPhotosAndTheCustomerIsFoundAgain() {
        Activity screen = open();
        fill(screen, "9876560101", "9876560901");
        File warranty = takePhoto(screen, R.id.llWarranty);
        // Once the result is received, the warranty row shows the photo's file name.
        assertEquals(warranty.getName(), text(screen, R.id.tvWarranty));
        takePhoto(screen, R.id.llBillDetails);
        String before = balance();

        screen.findViewById(R.id.btnSubmit).performClick();
        String title = screen.getString(R.string.product_registration);
        // The registration reply arrives later; a dialog with the product_registration title marks
        // it.
        AppTestSupport.waitFor(() -> title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ceiling fan registered: 50 points credited", shadowOf(done).getMessage().toString());
        // The balance rises by exactly the 50 points the message names.
        assertEquals(String.valueOf(Integer.parseInt(before) + 50), balance());
        JsonObject saved = registrationOf("9876560101");
        assertEquals("P101", saved.get("productId").getAsString());
        assertEquals("Pune", saved.get("city").getAsString());
        // Only the dealer's mobile was typed, yet Retailer is saved as its category; the city Pune
        // comes from pin code 411001.
        assertEquals("Retailer", saved.get("dealerCategory").getAsString());
        assertEquals(18.52, saved.get("latitude").getAsDouble(), 0.001);
        LocationManager manager = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        // After the submission, no location listener is left registered with the location manager.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // Each photo field must hold more than 100 characters, so an empty or short value fails
        // the test.
        assertTrue(saved.get("warrantyPhoto").getAsString().length() > 100);
        assertTrue(saved.get("billDetails").getAsString().length() > 100);
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog finishes the screen.
        assertTrue(screen.isFinishing());

        // The same customer's mobile number fills the customer's details on the next registration.
        Activity next = open();
        // Fetching by mobile number fills name, address, pin code and district from the
        // registration saved above.
        type(next, R.id.etMobileNo, "9876560101");
        next.findViewById(R.id.btnGetCustDetail).performClick();
        AppTestSupport.waitFor(() -> "Asha Kulkarni".equals(text(next, R.id.etName)));
        assertEquals("12 FC Road", text(next, R.id.etAddress));
        assertEquals("411001", text(next, R.id.etPinCode));
        assertEquals("Pune", text(next, R.id.etDistrict));
    }

    @Test
    public void unknownCustomerDealerMissingPhotoAndLocationOffAreRefused() {
        Activity screen = open();
        String before = balance();
        type(screen, R.id.etMobileNo, "9876560199");
        screen.findViewById(R.id.btnGetCustDetail).performClick();
        String notFound = screen.getString(R.string.cust_detail_not_found);
        // An unknown customer number shows the not-found toast and leaves the form usable.
        AppTestSupport.waitFor(() -> notFound.equals(ShadowToast.getTextOfLatestToast()));

        fill(screen, "9876560102", "9876560999");
        // No photos have been taken yet, but the unknown dealer is what gets reported.
        screen.findViewById(R.id.btnSubmit).performClick();
        String unknown = "No Retailer is registered with mobile number 9876560999";
        AppTestSupport.waitFor(() -> unknown.equals(ShadowToast.getTextOfLatestToast()));

        // A photo taken, then gone before the upload.
        assertTrue(takePhoto(screen, R.id.llWarranty).delete());
        type(screen, R.id.etDealerContactNo, "9876560901");
        screen.findViewById(R.id.btnSubmit).performClick();
        String uploadIssue = screen.getString(R.string.file_upload_issue);
        // With the dealer corrected, the missing warranty photo stops the upload with the
        // file_upload_issue message.
        AppTestSupport.waitFor(() -> uploadIssue.equals(ShadowToast.getTextOfLatestToast()));

        location(false);
        // With location off, the submit shows a dialog asking for location instead of sending.
        screen.findViewById(R.id.btnSubmit).performClick();
        AlertDialog turnOn = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.turn_on_location), shadowOf(turnOn).getMessage().toString());
        turnOn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button opens the system location settings screen.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // None of the refused attempts saved a registration, changed the balance or closed the
        // screen.
        assertEquals(null, registrationOf("9876560102"));
        assertEquals(before, balance());
        assertFalse(screen.isFinishing());
    }
}
