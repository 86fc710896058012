/*
 * Drives the scan screen under Robolectric and checks the coupon replies shown in dialogs and
 * toasts, and the point balances the backend then keeps. Each test signs in a different user
 * first, so a balance asserted in one test is not changed by another. The submit helper types a
 * code, clicks a button and waits for the new dialog to read its text; the scan history tests
 * reuse it. Balances are read back from the backend's user record, except on the home screen,
 * where the balance view is polled.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.scancode.coupon.CredentialsErrorConsumer;
import app.testing.AppTestSupport;

import com.desmond.squarecamera.CameraActivity;
import com.google.gson.JsonObject;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.uploadScanError.UploadScanErrorActivity;

import java.io.EOFException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scan a coupon and get points; report a coupon that fails. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeTest {

    /**
     * Calls AppTestSupport.backend() once before any test, so the backend is in place before the
     * first activity is built.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /** Types the code (and PIN) and clicks the button; returns the dialog text (tvId) that answers. */
    static String submit(Activity screen, String code, String pin, int buttonId, int tvId) {
        // The dialog showing before the click is kept so the wait below ends only on a dialog the
        // click opened. Without it, an earlier reply dialog still showing would pass the wait at
        // once and its old text would be read.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.etBarcode)).setText(code);
        ((EditText) screen.findViewById(R.id.pin)).setText(pin);
        // The button picks the path: btnSubmit or cvSubmit send the code alone, submit_pin sends
        // code and PIN, and ivScanQrCode takes the camera path.
        screen.findViewById(buttonId).performClick();
        // tvId must be a view of the dialog that answers, or findViewById returns null and the
        // next line throws.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(tvId)).getText().toString();
    }

    @Test
    public void failureWithoutMessageShowsTheGenericError() {
        AppTestSupport.signIn("9876550500", "scan123", "1");
        ScanCodeActivity screen = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        // No request is made here: the error goes straight to a consumer built on the screen's
        // presenter, and a message-less error must fall back to the generic string.
        new CredentialsErrorConsumer<>(screen.scanCodePresenter).accept(new EOFException()); // a reply cut short: no message
        assertEquals(screen.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void validCouponFromTheHomeTileCreditsPointsAndTheScratchCardRevealsTheBonus() {
        AppTestSupport.signIn("9876550500", "scan123", "1");
        ActivityController<CalnevikHomeActivity> home = Robolectric.buildActivity(CalnevikHomeActivity.class).setup();
        TextView balance = home.get().findViewById(R.id.tvPointsBalance);
        // The first fetch on home shows this user's starting 100 points.
        AppTestSupport.waitFor(() -> "Points balance: 100".contentEquals(balance.getText()));
        home.get().findViewById(R.id.llScanCode).performClick();
        // Robolectric only records the intent the tile starts, so it is built into an activity by
        // hand and its extras reach the scan screen.
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        // Home is paused and stopped as when the scan screen covers it, so the restart below
        // replays the return path.
        home.pause().stop();
        Activity screen = Robolectric.buildActivity(ScanCodeActivity.class, open).setup().get();

        // 100 + 50 gives the 150 asserted two lines down.
        assertEquals("You won 50 points!", submit(screen, "SCAN5001", "", R.id.btnSubmit, R.id.tvPointsWonMsg));
        assertEquals("50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCouponPoints)).getText().toString());
        assertEquals("150", AppTestSupport.backend().user("9876550500").get("pointsBalance").getAsString());
        // A credited scan clears the typed code.
        assertEquals("", ((EditText) screen.findViewById(R.id.etBarcode)).getText().toString());

        // Kept so the wait after closing ends only on the dialog that replaces the card.
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.ivClose).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != card);
        // The bonus revealed on closing the card is 20, taking 150 to 170.
        assertEquals("You won 20 bonus points!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMsg)).getText().toString());
        assertEquals("170", AppTestSupport.backend().user("9876550500").get("pointsBalance").getAsString());

        // Back on home, the balance is fetched again.
        screen.finish();
        // balance is the view found before leaving, so the wait passes only once home fetches
        // again and shows 170.
        home.restart().start().resume();
        AppTestSupport.waitFor(() -> "Points balance: 170".contentEquals(balance.getText()));
    }

    @Test
    public void resultBranchesOfTheScan() {
        AppTestSupport.signIn("9876550501", "scan123", "1");
        Activity screen = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        // An empty code gives a toast and no dialog, so submit is not used for this case.
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals(screen.getString(R.string.enter_coupon_code), ShadowToast.getTextOfLatestToast());

        // The 40 here and the 80 for the PIN coupon reach 320 below, so this user starts with 200.
        assertEquals("You won 40 points!", submit(screen, "SCAN5003", "", R.id.cvSubmit, R.id.tvPointsWonMsg));
        // The same code a second time is refused, since the backend keeps the first redemption.
        assertEquals("This coupon is already redeemed.", submit(screen, "SCAN5003", "", R.id.btnSubmit, R.id.tvErrorMsg));
        assertEquals(screen.getString(R.string.coupon_expired), submit(screen, "OLD5001", "", R.id.btnSubmit, R.id.tvErrorMsg));
        assertEquals("Invalid coupon code.", submit(screen, "NOSUCH1", "", R.id.btnSubmit, R.id.tvErrorMsg));
        assertEquals("This coupon has a PIN: enter it and submit with PIN.",
                submit(screen, "PIN5001", "", R.id.btnSubmit, R.id.tvErrorMsg));
        // A wrong PIN does not use up the coupon: the right PIN still credits 80 on the next line.
        assertEquals("Wrong PIN for this coupon.", submit(screen, "PIN5001", "1111", R.id.submit_pin, R.id.tvErrorMsg));
        assertEquals("You won 80 points!", submit(screen, "PIN5001", "4321", R.id.submit_pin, R.id.tvPointsWonMsg));
        // 200 + 40 + 80.
        assertEquals("320", AppTestSupport.backend().user("9876550501").get("pointsBalance").getAsString());

        // The camera stand-in reads the code set for it; it takes the typed code's path.
        System.setProperty("scanner.code", "SCAN5002");
        // The code field is left empty; the property is cleared in finally so a failing assertion
        // leaves no code behind for later scans.
        try {
            assertEquals("You won 30 points!", submit(screen, "", "", R.id.ivScanQrCode, R.id.tvPointsWonMsg));
        } finally {
            System.clearProperty("scanner.code");
        }
        // 320 + 30.
        assertEquals("350", AppTestSupport.backend().user("9876550501").get("pointsBalance").getAsString());

        // A password the server refuses answers 401.
        AppTestSupport.signIn("9876550501", "wrong", "1");
        ((EditText) screen.findViewById(R.id.etBarcode)).setText("SCAN5001");
        // The screen stays open across the second sign-in; the refusal comes back asynchronously,
        // so the toast is waited for rather than read at once.
        screen.findViewById(R.id.btnSubmit).performClick();
        String invalid = screen.getString(R.string.invalidCredentials);
        AppTestSupport.waitFor(() -> invalid.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failingCouponIsReportedWithRemarkAndPhoto() {
        AppTestSupport.signIn("9876550502", "scan123", "1");
        Activity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        // The report button starts the report screen; its intent is taken from the application's
        // recorded starts.
        scan.findViewById(R.id.btnReportCoupon).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UploadScanErrorActivity.class.getName(), next.getComponent().getClassName());
        Activity report = Robolectric.buildActivity(UploadScanErrorActivity.class, next).setup().get();
        ((EditText) report.findViewById(R.id.etBarcode)).setText("TORN5001");
        ((EditText) report.findViewById(R.id.etRemarks)).setText("Label torn");
        // The photo goes through CameraActivity: its intent is taken from the report's
        // started-for-result list, that activity is built, and its result intent is handed back
        // with RESULT_OK as when a picture is taken.
        report.findViewById(R.id.ivCoupon).performClick();
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        Activity photo = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, shadowOf(photo).getResultIntent());

        report.findViewById(R.id.btnSubmit).performClick();
        String message = "Your report for coupon TORN5001 is received; our team will check it.";
        AppTestSupport.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // After a received report the screen finishes itself.
        assertTrue(report.isFinishing());
        // The backend keeps reports in the user's errorCoupons array; index 0 is this report, the
        // only one this user files.
        JsonObject kept = AppTestSupport.backend().user("9876550502").getAsJsonArray("errorCoupons").get(0).getAsJsonObject();
        assertEquals("TORN5001", kept.get("couponCode").getAsString());
        assertEquals("Label torn", kept.get("remarks").getAsString());
        // Only that an image was kept is checked, not its content.
        assertNotNull(kept.get("couponImage"));
    }
}
