/*
 * Signs in, opens the TDS statement screen and waits for the twelve months and the first, empty
 * result. It then picks a month with redemptions and checks each row's date, redeemed amount and
 * deducted TDS. The backend builds these rows from the user's ledger entries of type redeem, so
 * the expected figures follow from the seeded redemptions.
 */
package app.tds;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.tdsStatement.TDSstatementActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The TDS statement of a month: its redemptions and the TDS deducted. */
@RunWith(RobolectricTestRunner.class)
public class TdsStatementTest {

    /**
     * Runs once before the tests so the backend and its base-URL property exist when the activity
     * is built.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Test
    public void monthWithRedemptionsShowsTheirTds() {
        AppTestSupport.signIn("9876580004", "redeem123", "1");
        Activity screen = Robolectric.buildActivity(TDSstatementActivity.class).setup().get();
        Spinner months = screen.findViewById(R.id.spMonth);
        RecyclerView list = screen.findViewById(R.id.rcvTdsStatement);
        // The month list and the first statement load asynchronously. The no-data view shows
        // because the month selected at start has no redemptions for this user.
        AppTestSupport.waitFor(() -> months.getCount() == 12 && screen.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals("2026-2027", ((Spinner) screen.findViewById(R.id.spFiscaly)).getSelectedItem());

        // The backend matches redemptions by a date prefix: the fiscal year's first four digits,
        // plus one year for months numbered below 4. For 2026-2027, November therefore looks for
        // dates starting 2026-11-.
        months.setSelection(7); // November
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("2026-11-02", ((TextView) first.findViewById(R.id.tvRedDate)).getText().toString());
        // The amount comes back as the plain integer string, so it reads "200" rather than
        // "200.00".
        assertEquals("200", ((TextView) first.findViewById(R.id.tvRedAmt)).getText().toString());
        // TDS is 10% formatted to two places: 200 × 0.10 gives "20.00". Likewise, "15.00" on the
        // next row comes from a 150-point redemption.
        assertEquals("20.00", ((TextView) first.findViewById(R.id.tvTdsAmt)).getText().toString());
        assertEquals("15.00", ((TextView) list.getChildAt(1).findViewById(R.id.tvTdsAmt)).getText().toString());
        // Once rows arrive, the screen must hide the no-data message it showed for the empty
        // month.
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoData).getVisibility());
    }
}
