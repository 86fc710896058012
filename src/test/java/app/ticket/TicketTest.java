/*
 * Covers raising a ticket through the camera photo flow, the two refusals (no type, blank
 * description) and the ticket history with its expandable rows. Each test signs in as a different
 * mobile number because the backend's data lasts for the whole run. Results are checked both on
 * screen (toasts, fields, rows) and by calling the API directly through ServiceFactory.
 */
package app.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ServiceFactory;
import app.testing.AppTestSupport;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.TicketType;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketActivity;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Raising a ticket (type, description, photo) and the ticket history. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    /**
     * Starts the shared backend before these tests so the screens' requests reach it.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /**
     * Opens the raise-ticket screen and waits until the issue types are loaded. Four entries are
     * expected: the first is the app's placeholder named by select_ticket_type, the rest are the
     * served types.
     */
    private static Activity openRaiseTicket() {
        Activity screen = Robolectric.buildActivity(RaiseTicketActivity.class).setup().get();
        Spinner types = screen.findViewById(R.id.spIssueType);
        AppTestSupport.waitFor(() -> types.getCount() == 4);
        assertEquals(screen.getString(R.string.select_ticket_type), ((TicketType) types.getItemAtPosition(0)).getName());
        return screen;
    }

    /**
     * Only fills the form and taps submit; callers wait for the resulting toast themselves.
     */
    private static void submit(Activity screen, int type, String description) {
        ((Spinner) screen.findViewById(R.id.spIssueType)).setSelection(type);
        ((EditText) screen.findViewById(R.id.etIssueDisc)).setText(description);
        screen.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void ticketWithPhotoIsRaised() {
        AppTestSupport.signIn("9876580005", "redeem123", "1");
        Activity screen = openRaiseTicket();
        // The photo tile opens a chooser dialog, and its first item leads to the camera. Clicking
        // that item by position starts CameraActivity for a result.
        screen.findViewById(R.id.llIssueTypePic).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // Only create() is run on the camera screen, and whatever result intent it has set is fed
        // back as RESULT_OK. This is the photo the ticket screen then uploads.
        Activity photo = Robolectric.buildActivity(CameraActivity.class, camera).create().get();
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, shadowOf(photo).getResultIntent());

        submit(screen, 2, "Paytm transfer not credited");
        // The backend numbers tickets "TKT" + userId + "-" + (the user's ticket count + 1), so
        // this is user 804's first ticket. A rerun in the same JVM would make it TKT804-2.
        AppTestSupport.waitFor(() -> "Your ticket TKT804-1 is raised.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) screen.findViewById(R.id.etIssueDisc)).getText().toString());
        // Reads the history straight from the API with the session signIn set up. This proves the
        // ticket was stored, not just announced.
        List<TicketType> held = new ServiceFactory().createService().getTicketHistory().blockingFirst();
        assertEquals(1, held.size());
        // The stored ticket takes the name of the type chosen at position 2.
        assertEquals("Redemption not received", held.get(0).getName());
        // ticket/create refuses a photo name that was never uploaded, so a non-empty imagePath
        // shows the upload happened and its name was passed on.
        assertEquals(AppTestSupport.backend().user("9876580005").getAsJsonArray("tickets").get(0).getAsJsonObject()
                .get("imagePath").getAsString().isEmpty(), false);

        screen.findViewById(R.id.btnTicketHistory).performClick();
        assertEquals(TicketHistoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ticketWithoutTypeOrDescriptionIsRefused() {
        AppTestSupport.signIn("9876580002", "redeem123", "1");
        Activity screen = openRaiseTicket();
        // Position 0 is the placeholder, so no served type matches and the ticket is refused.
        submit(screen, 0, "Points missing");
        AppTestSupport.waitFor(() -> "Please select the ticket type.".equals(ShadowToast.getTextOfLatestToast()));
        // A description of only spaces counts as blank, so it is refused like an empty one.
        submit(screen, 1, "  ");
        AppTestSupport.waitFor(() -> "Please describe the issue.".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused attempt may leave a ticket behind.
        assertTrue(new ServiceFactory().createService().getTicketHistory().blockingFirst().isEmpty());
    }

    @Test
    public void ticketHistoryListsTheTicketsAndExpandsOne() {
        // This user has two tickets, which the history lists newest first.
        AppTestSupport.signIn("9876580006", "redeem123", "1");
        Activity screen = Robolectric.buildActivity(TicketHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcvTicketHistory);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("TKT805-2", ((TextView) newest.findViewById(R.id.tvTicketNo)).getText().toString());
        assertEquals("Open", ((TextView) newest.findViewById(R.id.tvStatus)).getText().toString());
        // A row's details start collapsed, and a tap expands them at once without any request.
        assertEquals(View.GONE, newest.findViewById(R.id.llMoreInfo).getVisibility());
        newest.performClick();
        assertEquals(View.VISIBLE, newest.findViewById(R.id.llMoreInfo).getVisibility());
        assertEquals("Redemption not received", ((TextView) newest.findViewById(R.id.tvTicketDesc)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoData).getVisibility());
    }
}
