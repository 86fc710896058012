/*
 * Checks the lists that the scan screen and the home tiles open, scan history and bonus rewards,
 * and the return scan, by building each screen a click starts and reading the rows of its
 * RecyclerView. Scans are made first through ScanCodeTest.submit so the history has rows dated
 * today. Each test signs in its own user.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scan history, bonus rewards and return scan. */
@RunWith(RobolectricTestRunner.class)
public class ScanHistoryTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /** Clicks the view and starts the screen it opens. */
    private static Activity open(Activity from, int viewId) {
        // Robolectric records the intent rather than starting it; the class named in its component
        // is loaded and built with that intent, so the screen gets its extras.
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** The rows of the list: code, date and points of each. */
    private static String rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        StringBuilder rows = new StringBuilder();
        // Only child views already laid out are read, which is why the tests first wait for the
        // expected child count.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int id : new int[] {R.id.tvCouponCode, R.id.tvScanDate, R.id.tvPoints}) {
                // Each row becomes code | date | points, with a newline after the points column.
                rows.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.tvPoints ? "\n" : " | ");
            }
        }
        return rows.toString();
    }

    /**
     * Signs in and builds home; the bonus and return scan tests start from its tiles.
     */
    private static Activity home(String login) {
        AppTestSupport.signIn(login, "scan123", "1");
        return Robolectric.buildActivity(CalnevikHomeActivity.class).setup().get();
    }

    @Test
    public void historyListsTheScansAndWelveViaScansApart() {
        AppTestSupport.signIn("9876550503", "scan123", "1");
        Activity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        ScanCodeTest.submit(scan, "SCAN5004", "", R.id.btnSubmit, R.id.tvPointsWonMsg);
        ScanCodeTest.submit(scan, "SCAN5005", "", R.id.btnSubmit, R.id.tvPointsWonMsg);
        // A WV coupon scanned on the plain scan screen is credited too, but it is listed under the
        // welveVia category, not in the plain history.
        ScanCodeTest.submit(scan, "WV5001", "", R.id.btnSubmit, R.id.tvPointsWonMsg);
        // Scans carry the day they are made, so the expected rows use today's date in ISO form.
        String today = LocalDate.now().toString();

        Activity history = open(scan, R.id.llGoToScanHistory);
        // Two rows, not three: the welveVia scan is left out of this list.
        AppTestSupport.waitFor(() -> ((RecyclerView) history.findViewById(R.id.rcvScanHistory)).getChildCount() == 2);
        // Newest first: SCAN5005, scanned after SCAN5004, is the top row.
        assertEquals("SCAN5005 | " + today + " | 45 points\nSCAN5004 | " + today + " | 35 points\n",
                rows(history, R.id.rcvScanHistory));

        // The category extra puts the scan screen in welveVia mode, where the history button is
        // ivGotoScanHistory rather than llGoToScanHistory.
        Intent welveVia = new Intent().putExtra("category", "welveVia");
        Activity welveViaScan = Robolectric.buildActivity(ScanCodeActivity.class, welveVia).setup().get();
        Activity welveViaHistory = open(welveViaScan, R.id.ivGotoScanHistory);
        AppTestSupport.waitFor(() -> ((RecyclerView) welveViaHistory.findViewById(R.id.rcvScanHistory)).getChildCount() == 1);
        assertEquals("WV5001 | " + today + " | 70 points\n", rows(welveViaHistory, R.id.rcvScanHistory));
    }

    @Test
    public void noScansShowTheEmptyState() {
        AppTestSupport.signIn("9876550504", "scan123", "1");
        Activity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        Activity history = open(scan, R.id.llGoToScanHistory);
        // With no scans the empty-state text shows and the list is hidden.
        AppTestSupport.waitFor(() -> history.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.rcvScanHistory).getVisibility());
    }

    @Test
    public void bonusRewardsFromTheHomeTileListTheBonuses() {
        Activity bonus = open(home("9876550505"), R.id.llRewards);
        AppTestSupport.waitFor(() -> ((RecyclerView) bonus.findViewById(R.id.rcvBonus)).getChildCount() == 2);
        // These dates come from the backend's bonus data; the later date is listed first, and the
        // total is their sum, 100 + 50.
        assertEquals("DIWALI-BONUS | 2026-10-20 | 100 points\nMONSOON-BONUS | 2026-07-15 | 50 points\n",
                rows(bonus, R.id.rcvBonus));
        assertEquals("Total bonus: 150 points", ((TextView) bonus.findViewById(R.id.tvBonusPoints)).getText().toString());
    }

    @Test
    public void returnScanFromTheHomeTileSendsTheCode() {
        Activity returnScan = open(home("9876550506"), R.id.llReturnScan);
        assertEquals("You won 55 points!", ScanCodeTest.submit(returnScan, "SCAN5006", "", R.id.btnSubmit, R.id.tvPointsWonMsg));
        // 55 credited leaves 65, so this account held 10 before the scan.
        assertEquals("65", AppTestSupport.backend().user("9876550506").get("pointsBalance").getAsString());
    }
}
