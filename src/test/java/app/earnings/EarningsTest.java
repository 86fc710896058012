/*
 * Robolectric tests of the earning screens: product-wise earning, scheme earning, the tier-points
 * card and daily winners, each run as a seeded member of the test backend. The local signIn also
 * stores a VguardCalnevikUser with only roleId set under key_calnevik_user in Paper, because the
 * screens read the role from there and choose their columns by it. Each test builds an activity,
 * waits until its list or card is filled, and then reads views by id. One test scans a coupon
 * first and expects both earning lists to show it.
 */
package app.earnings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.belnoTro.BelnoTroActivity;
import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.solveNor.SolveNorActivity;
import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Product-wise and scheme-wise earning, tier points and daily winners. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    /** Signs in as the member, with the member saved as home leaves it (the screens read the role from it). */
    private static void signIn(String mobile, String roleId) {
        // Signs in with the shared test password and the given role.
        AppTestSupport.signIn(mobile, "home123", roleId);
        // Only roleId is set on the stored user, and the Paper key must be the one home writes,
        // which HomeTest also reads.
        VguardCalnevikUser user = new VguardCalnevikUser();
        user.roleId = roleId;
        Paper.book().write("key_calnevik_user", user);
    }

    private static RecyclerView listWith(Activity screen, int id, int rows) {
        // Same wait as in the documents tests: the number of laid-out rows.
        AppTestSupport.waitFor(() -> ((RecyclerView) screen.findViewById(id)).getChildCount() == rows);
        return screen.findViewById(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void productWiseEarningListsTheScannedCouponsWithTheirBonus() {
        signIn("9876590004", "1");
        Activity screen = Robolectric.buildActivity(ProductWiseEarningActivity.class).setup().get();
        RecyclerView list = listWith(screen, R.id.rcvProdWiseEarning, 2);
        View first = list.getChildAt(0);
        assertEquals("FAN1001", text(first, R.id.tvCouponCode));
        assertEquals("Ceiling fan 1200 mm", text(first, R.id.tvPartDesc));
        assertEquals("600", text(first, R.id.tvPoints));
        assertEquals("20", text(first, R.id.tvBonusPoints));
        // With role 1 the rows show bonus points and hide the category, in the row and in the
        // screen header alike.
        assertEquals(View.GONE, first.findViewById(R.id.tvProdCategory).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvProdCategory).getVisibility());
    }

    @Test
    public void productWiseEarningColumnsByRoleAndEmptyState() {
        signIn("9876590005", "2");
        Activity retailer = Robolectric.buildActivity(ProductWiseEarningActivity.class).setup().get();
        View row = listWith(retailer, R.id.rcvProdWiseEarning, 1).getChildAt(0);
        // With role 2 the columns flip: category shown and bonus hidden, in the row and in the
        // header.
        assertEquals("Pumps", text(row, R.id.tvProdCategory));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvProdCategory).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvBonusPoints).getVisibility());
        assertEquals(View.VISIBLE, retailer.findViewById(R.id.tvProdCategory).getVisibility());
        assertEquals(View.GONE, retailer.findViewById(R.id.tvBonusPoints).getVisibility());

        // Signing in again replaces the stored role before the next screen is built. Member
        // 9876590002 has scanned nothing, so only the empty-state text appears.
        signIn("9876590002", "1");
        Activity nothingScanned = Robolectric.buildActivity(ProductWiseEarningActivity.class).setup().get();
        AppTestSupport.waitFor(() -> nothingScanned.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aScannedCouponShowsInBothEarnings() {
        signIn("9876590006", "1");
        Activity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        ((EditText) scan.findViewById(R.id.etBarcode)).setText("FAN9061");
        // Submits the typed code. The wait ends once the backend's record for this member has a
        // ledger, before either earnings screen is built.
        scan.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.backend().user("9876590006").has("ledger"));
        // Each screen is built after the scan so it loads the updated data. The same scan shows 70
        // product points here and 15 scheme points for Winter fans below.
        View product = listWith(Robolectric.buildActivity(ProductWiseEarningActivity.class).setup().get(), R.id.rcvProdWiseEarning, 1).getChildAt(0);
        assertEquals("Ceiling fan 1400 mm", text(product, R.id.tvPartDesc));
        assertEquals("70", text(product, R.id.tvPoints));
        View scheme = listWith(Robolectric.buildActivity(SolveNorActivity.class).setup().get(), R.id.rcvSolveNor, 1).getChildAt(0);
        assertEquals("Winter fans", text(scheme, R.id.tvSchemeName));
        assertEquals("15", text(scheme, R.id.tvSchemePoints));
    }

    @Test
    public void tierPointsShowsTheCardAndOpensItsPdf() {
        signIn("9876590004", "1");
        Activity screen = Robolectric.buildActivity(BelnoTroActivity.class).setup().get();
        // The decor view is the root of the whole window, so field lookups find the card wherever
        // it sits.
        View card = screen.getWindow().getDecorView();
        // Waits until both the club type text and the selfie drawable are set.
        AppTestSupport.waitFor(() -> "Gold".equals(text(card, R.id.tvClubType))
                && ((ImageView) screen.findViewById(R.id.ivSelfie)).getDrawable() != null);
        assertEquals("Anil Kapoor", text(card, R.id.tvName));
        assertEquals("RT9004", text(card, R.id.tvCalnevikId));
        assertEquals("Electrician", text(card, R.id.tvProfession));
        assertEquals("1200", text(card, R.id.tvBasePoints));
        assertEquals("50", text(card, R.id.tvSchemePoints));
        // 1250 equals base 1200 plus scheme 50.
        assertEquals("1250", text(card, R.id.tvTotalClubPoints));
        assertEquals("2026-11-02", text(card, R.id.tvFirstScan));
        screen.findViewById(R.id.llViewPdf).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        // The card PDF sits under the files path like the documents, named after the Gold club.
        assertEquals(AppTestSupport.backend().baseUrl().replace("/api/", "/files/") + "club-gold.pdf", viewer.getDataString());
    }

    @Test
    public void dailyWinnersByDateAndADateWithNone() {
        signIn("9876590004", "1");
        ZalroVikActivity screen = Robolectric.buildActivity(ZalroVikActivity.class).setup().get();
        Spinner dates = screen.findViewById(R.id.spDate);
        // Four entries: position 0 shows the date placeholder string, and positions 1 to 3 are
        // dates.
        AppTestSupport.waitFor(() -> dates.getAdapter() != null && dates.getAdapter().getCount() == 4);
        assertEquals(screen.getString(R.string.date), text(dates.getSelectedView(), android.R.id.text1));
        // The screen's own flag is set directly before changing the selection, instead of
        // simulating a touch.
        screen.userTouched = true;
        dates.setSelection(1);
        // Date 1 has two winners, date 2 has one and date 3 has none.
        RecyclerView winners = listWith(screen, R.id.rcvZalroVik, 2);
        assertEquals("Salma Khan", text(winners.getChildAt(1), R.id.tvName));
        dates.setSelection(2);
        AppTestSupport.waitFor(() -> winners.getChildCount() == 1 && "Gopal Iyer".equals(text(winners.getChildAt(0), R.id.tvName)));
        dates.setSelection(3);
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        // With no winners the adapter is emptied, not just hidden behind tvNoData.
        assertEquals(0, winners.getAdapter().getItemCount());
    }
}
