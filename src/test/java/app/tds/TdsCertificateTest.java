/*
 * Signs in, opens the TDS certificate screen and checks, for each assessment year in the spinner,
 * the certificate rows that the backend from AppTestSupport returns. It also checks that tapping a
 * certificate starts a VIEW intent for the file's address, and that a year without certificates
 * shows the no-data view. Every step waits on AppTestSupport.waitFor, because each spinner change
 * fetches that year's list on a background thread.
 */
package app.tds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificateActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TDS certificates by assessment year. */
@RunWith(RobolectricTestRunner.class)
public class TdsCertificateTest {

    /**
     * Starts the shared backend before any test, so api.base.url is set before the activity
     * creates its network service.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /**
     * getChildAt counts only rows that are laid out, so the row asked for must be on screen.
     */
    private static String fileName(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvFileName)).getText().toString();
    }

    @Test
    public void certificatesOfEachYearAndOneOpens() {
        AppTestSupport.signIn("9876580007", "redeem123", "1");
        Activity screen = Robolectric.buildActivity(TDSCertificateActivity.class).setup().get();
        Spinner years = screen.findViewById(R.id.spAy);
        RecyclerView list = screen.findViewById(R.id.rcvDownloads);
        // The years and the rows come from separate requests, so both conditions are awaited
        // together. Three years are expected for this user.
        AppTestSupport.waitFor(() -> years.getCount() == 3 && list.getChildCount() == 1);
        assertEquals("2024-2025", years.getSelectedItem());
        assertEquals("Form16A_Q4_2024-25.pdf", fileName(list, 0));

        // Selecting a year starts a new fetch, so the test waits for the list to hold that year's
        // two rows before reading them.
        years.setSelection(1);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Form16A_Q2_2025-26.pdf", fileName(list, 1));
        list.getChildAt(1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // baseUrl ends in /app/api/ and files are served under /app/files/, so replacing the
        // segment gives the address fileUrl builds from the same port, followed by the file name.
        assertEquals(AppTestSupport.backend().baseUrl().replace("/api/", "/files/") + "Form16A_Q2_2025-26.pdf", open.getDataString());

        years.setSelection(2);
        // An empty year clears the list, so the no-data view is awaited rather than a row count.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());
    }
}
