/*
 * Walks a member through the WelveVia dashboard, its product registration and its points transfer
 * under Robolectric, reading results from the screens and from the backend's user record. The
 * dashboard starts the registration form, which takes a camera photo through CameraActivity and
 * credits points on success. A dashboard opened afterwards must show the new total and scan count.
 * The transfer screen is started from the dashboard with category welveVia and must spend only the
 * program's points.
 */
package app.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.testing.AppTestSupport;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveVia.WelveViaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductRegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The WelveVia (air cooler program) dashboard, its product registration and its Paytm transfer. */
@RunWith(RobolectricTestRunner.class)
public class WelveViaTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsItsPointsAndRegistersACooler() {
        // Signs in with role id 1 before opening the dashboard, because this class has no shared
        // setup.
        AppTestSupport.signIn("9876560002", "pass601", "1");
        Activity dashboard = Robolectric.buildActivity(WelveViaActivity.class).setup().get();
        // Points load after the screen starts, so the test waits for 40; the scan count reads 0
        // before any registration.
        AppTestSupport.waitFor(() -> "40".equals(text(dashboard, R.id.tvPointsBalance)));
        assertEquals("0", text(dashboard, R.id.tvNumberOfScans));

        dashboard.findViewById(R.id.llProductRegister).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(WelveViaProductRegistrationActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(WelveViaProductRegistrationActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.etName)).setText("Vikram Joshi");
        ((EditText) form.findViewById(R.id.etMobileNo)).setText("9876560201");
        ((EditText) form.findViewById(R.id.etSku)).setText("AC-2026-0042");
        form.findViewById(R.id.llWarranty).performClick();
        // Item 1 of the chooser starts the camera for a result, and its result intent is passed
        // back to the form as RESULT_OK.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(CameraActivity.class, started).setup().get();
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        form.findViewById(R.id.btnSubmit).performClick();
        String title = form.getString(R.string.welvevia_registration);
        // The title of the reply dialog marks the server's answer.
        AppTestSupport.waitFor(() -> title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Air cooler registered: 120 points credited", shadowOf(done).getMessage().toString());
        // The program's points go from 40 to 160 with the 120 credited, and the main balance reads
        // 200.
        assertEquals("160", AppTestSupport.backend().user("9876560002").get("welveViaPoints").getAsString());
        assertEquals("200", AppTestSupport.backend().user("9876560002").get("pointsBalance").getAsString());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog finishes the form.
        assertTrue(form.isFinishing());

        Activity again = Robolectric.buildActivity(WelveViaActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "160".equals(text(again, R.id.tvPointsBalance)));
        // A newly opened dashboard shows the new total and one scan.
        assertEquals("1", text(again, R.id.tvNumberOfScans));

        // The program's points go to Paytm from its own tile; the main balance stays
        again.findViewById(R.id.llPaytmTransfer).performClick();
        Intent paytm = shadowOf(again).getNextStartedActivity();
        // The tile passes category welveVia, so the transfer spends the program's points.
        assertEquals("welveVia", paytm.getStringExtra("category"));
        Activity transfer = Robolectric.buildActivity(PaytmTransferActivity.class, paytm).setup().get();
        ((EditText) transfer.findViewById(R.id.etMobileNo)).setText("9876560002");
        ((EditText) transfer.findViewById(R.id.etPoints)).setText("60");
        transfer.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitFor(() -> "Rs. 60 will be credited to Paytm wallet 9876560002.".equals(ShadowToast.getTextOfLatestToast()));
        // Transferring 60 takes the program's points from 160 to 100, while the main balance stays
        // at 200.
        assertEquals("100", AppTestSupport.backend().user("9876560002").get("welveViaPoints").getAsString());
        assertEquals("200", AppTestSupport.backend().user("9876560002").get("pointsBalance").getAsString());
    }
}
