/*
 * Robolectric tests of the what's new, downloads and welfare screens, run against the test backend
 * after signing in. Each test builds the activity, uses listWith to wait until the RecyclerView
 * has laid out the expected number of rows, and then reads row text by view id. open taps a row,
 * takes the ACTION_VIEW intent the screen started, and fetches its address to check that a PDF is
 * served there. The downloads test also switches tabs, then feeds an empty list straight to
 * DownloadsLoadedConsumer to reach the empty state.
 */
package app.documents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DownloadsLoadedConsumer;
import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsActivity;
import com.valbelix.vguardrishta.ui.components.vguard.welfare.WelfareActivity;
import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** What's new, downloads and welfare documents. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Before
    public void signIn() {
        // Runs before each test so every screen loads as this member; the third argument is the
        // role id.
        AppTestSupport.signIn("9876590001", "home123", "1");
    }

    private static RecyclerView listWith(Activity screen, int id, int rows) {
        // Polls getChildCount, the number of laid-out row views, because the list fills only after
        // the backend replies; the view is looked up again on every poll.
        AppTestSupport.waitFor(() -> {
            RecyclerView list = screen.findViewById(id);
            return list.getChildCount() == rows;
        });
        return screen.findViewById(id);
    }

    private static String row(RecyclerView list, int position, int textId) {
        // getChildAt indexes laid-out children, which matches adapter position only while every
        // row is on screen, as in these short lists.
        return ((TextView) list.getChildAt(position).findViewById(textId)).getText().toString();
    }

    /** Taps the row and returns the address the viewer is opened with; the server serves a PDF there. */
    private static String open(Activity screen, RecyclerView list, int position) throws Exception {
        list.getChildAt(position).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call to open
        // consumes the one started by its own tap.
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // Reads only the first four bytes; the body must start with %PDF.
        try (InputStream pdf = new URL(viewer.getDataString()).openStream()) {
            assertEquals("%PDF", new String(pdf.readNBytes(4)));
        }
        return viewer.getDataString();
    }

    @Test
    public void whatsNewListsItemsAndShowsOnesDetail() {
        Activity screen = Robolectric.buildActivity(WhatsNewActivity.class).setup().get();
        RecyclerView list = listWith(screen, R.id.rcvWhatsNew, 2);
        assertEquals("New BLDC fan range", row(list, 0, R.id.tvHeadline));
        list.getChildAt(1).performClick();
        AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pump installation training", shadowOf(detail).getTitle().toString());
        // The detail message is the item's body, a blank line, and then its date.
        assertEquals("Free training sessions for members every Saturday at the service centre.\n\n2026-12-11",
                shadowOf(detail).getMessage().toString());
    }

    @Test
    public void eachDownloadListShowsItsDocumentsAndOpensOne() throws Exception {
        Activity screen = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        RecyclerView list = listWith(screen, R.id.rcvDownloads, 2);
        assertEquals("Installation guide: fans and pumps", row(list, 0, R.id.tvFileName));
        // The expected address is the API base with /api/ replaced by /files/, followed by the
        // file name; position 1 is the second row.
        assertEquals(AppTestSupport.backend().baseUrl().replace("/api/", "/files/") + "warranty-policy.pdf", open(screen, list, 1));

        screen.findViewById(R.id.llVguardCatalog).performClick();
        // Each tab reloads the same RecyclerView, so its row count is waited on again.
        list = listWith(screen, R.id.rcvDownloads, 3);
        assertEquals("House wire 2.5 sq mm (WR-2.5)", row(list, 0, R.id.tvFileName));
        screen.findViewById(R.id.llVguardInfo).performClick();
        // Waits on the first row's name rather than a count, then opens row 0 through list, which
        // is the same RecyclerView instance.
        AppTestSupport.waitFor(() -> "Member handbook".equals(row(screen.findViewById(R.id.rcvDownloads), 0, R.id.tvFileName)));
        open(screen, list, 0);

        // an empty list shows the empty state
        new DownloadsLoadedConsumer<>(((DownloadsActivity) screen).presenter).accept(new ArrayList<>());
        // The consumer runs synchronously when called directly, so the visibilities are asserted
        // without waiting.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void welfareListsDocumentsAndOpensOne() throws Exception {
        Activity screen = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        RecyclerView list = listWith(screen, R.id.rcvWelfare, 2);
        // Row 1 is checked for its title while row 0 is the one opened.
        assertEquals("Scholarship for members' children", row(list, 1, R.id.tvFileName));
        assertEquals(AppTestSupport.backend().baseUrl().replace("/api/", "/files/") + "welfare-insurance.pdf", open(screen, list, 0));
    }
}
