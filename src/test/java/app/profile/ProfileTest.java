/*
 * Checks the profile, dashboard, contact and engagement screens reached from the home screen under
 * Robolectric. home signs a member in with a role id, builds the home activity and waits for the
 * welcome line. It then clicks a bottom-navigation item or tile and idles the main looper so the
 * click's posted work runs. Screens that home starts as new activities are taken from the
 * application's started-activity queue by started, which checks the class and builds the activity
 * from that intent. Shown values are matched against the data the backend holds for each member.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;
import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardActivity;
import com.valbelix.vguardrishta.ui.components.vguard.engagement.EngagementActivity;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profiles, the dashboard, contact us and engagement, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Calls AppTestSupport.backend() once before the tests in this class.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /** Signs in, opens home and waits for the member to show; then taps the bottom-navigation or tile view. */
    private static CalnevikHomeActivity home(String login, String roleId, String name, int tap) {
        AppTestSupport.signIn(login, "prof123", roleId);
        CalnevikHomeActivity home = Robolectric.buildActivity(CalnevikHomeActivity.class).setup().get();
        // Member data loads after the screen starts; waiting for the welcome line makes sure it
        // has arrived before the tap.
        AppTestSupport.waitFor(() -> text(home, R.id.tvUserName).equals("Welcome, " + name));
        home.findViewById(tap).performClick();
        // Runs whatever the click posted to the main thread before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The screen home started, as the system would start it. */
    private static <T extends Activity> T started(Class<T> screen) {
        // Takes and removes the next started intent, so each call sees a different start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void electricianProfileShowsSeededData() {
        CalnevikHomeActivity screen = home("9876530300", "1", "Vikram Singh", R.id.action_profile);
        // Each profile line includes its label, so matching the full text checks both label and
        // value.
        AppTestSupport.waitFor(() -> text(screen, R.id.tvName).equals("Name: Vikram Singh"));
        assertEquals("Member ID: RT3300", text(screen, R.id.tvCalnevikId));
        assertEquals("Profession: Electrician", text(screen, R.id.tvProfession));
        assertEquals("Address: 12 Lake Road, Karol Bagh, New Delhi, Central Delhi, Delhi, 110001", text(screen, R.id.tvPermAdd));
        assertEquals("PAN: ABCDE1234F", text(screen, R.id.tvPanCard));
        assertEquals("Bank: State Bank of India, Karol Bagh", text(screen, R.id.tvBank));
        assertEquals("Nominee: Asha Singh", text(screen, R.id.tvNomineeName));
    }

    @Test
    public void retailerProfilePincodeFillsStateDistrictCity() {
        CalnevikHomeActivity screen = home("9876530301", "2", "Meena Joshi", R.id.action_profile);
        AppTestSupport.waitFor(() -> text(screen, R.id.tvName).equals("Name: Meena Joshi"));
        assertEquals("GST number: 07ABCDE1234F1Z5", text(screen, R.id.tvGst));
        AppCompatAutoCompleteTextView pinCode = screen.findViewById(R.id.etPinCode);
        // Focus is requested first, because an autocomplete field shows its suggestion list only
        // while focused.
        pinCode.requestFocus();
        pinCode.setText("1100");
        // The prefix 1100 gives two suggestions, and list position 1 completes to 110002.
        AppTestSupport.waitFor(() -> pinCode.getAdapter().getCount() == 2);
        pinCode.setListSelection(1);
        pinCode.performCompletion();
        assertEquals("110002", pinCode.getText().toString());
        Spinner state = screen.findViewById(R.id.spState);
        // The state is set after a lookup, so the wait checks both the item's type and its name
        // before district and city are read.
        AppTestSupport.waitFor(() -> state.getSelectedItem() instanceof StateMaster
                && "Delhi".equals(((StateMaster) state.getSelectedItem()).getStateName()));
        assertEquals("Central Delhi", ((DistrictMaster) ((Spinner) screen.findViewById(R.id.spDist)).getSelectedItem()).getDistrictName());
        assertEquals("New Delhi", ((CityMaster) ((Spinner) screen.findViewById(R.id.spCity)).getSelectedItem()).getCityName());

        // The same pin code picked again lists its state once.
        int states = state.getCount();
        // Keeps the state count and adapter from before the second pick; the adapter is replaced
        // on reload, and an equal count shows no state was added twice.
        SpinnerAdapter shown = state.getAdapter();
        pinCode.setText("1100");
        // The suggestion count already reads 2 from the first search, so the test waits for the
        // popup instead.
        AppTestSupport.waitFor(pinCode::isPopupShowing);
        pinCode.setListSelection(1);
        pinCode.performCompletion();
        // A different adapter shows that the spinner was reloaded.
        AppTestSupport.waitFor(() -> state.getAdapter() != shown);
        assertEquals(states, state.getCount());
    }

    private static void pickMonth(DashboardActivity screen, int year, int month) {
        screen.findViewById(R.id.tvYearMonth).performClick();
        // The month label opens a date picker, and its positive button applies the chosen month.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 9 is October and 10 is November; the day is fixed
        // at 1.
        picker.updateDate(year, month, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void dashboardShowsEachMonthsPoints() {
        home("9876530300", "1", "Vikram Singh", R.id.llDashboard);
        DashboardActivity screen = started(DashboardActivity.class);
        // For month index 9 the screen shows scans, earned, bonus and redeemed points, and the
        // balance.
        pickMonth(screen, 2026, 9);
        AppTestSupport.waitFor(() -> "October 2026".contentEquals(((TextView) screen.findViewById(R.id.tvYearMonth)).getText()));
        AppTestSupport.waitFor(() -> "200".contentEquals(((TextView) screen.findViewById(R.id.tvRedeemedPoints)).getText()));
        assertEquals("2", ((TextView) screen.findViewById(R.id.tvNumberOfScans)).getText().toString());
        assertEquals("100", ((TextView) screen.findViewById(R.id.tvPointsEarned)).getText().toString());
        assertEquals("10", ((TextView) screen.findViewById(R.id.tvBonusPoints)).getText().toString());
        assertEquals("640", ((TextView) screen.findViewById(R.id.tvPointsBalance)).getText().toString());

        // The next month shows different figures, which are checked through scheme points as well.
        pickMonth(screen, 2026, 10);
        AppTestSupport.waitFor(() -> "150".contentEquals(((TextView) screen.findViewById(R.id.tvRedeemedPoints)).getText()));
        assertEquals("3", ((TextView) screen.findViewById(R.id.tvNumberOfScans)).getText().toString());
        assertEquals("255", ((TextView) screen.findViewById(R.id.tvPointsEarned)).getText().toString());
        assertEquals("25", ((TextView) screen.findViewById(R.id.tvSchemePoints)).getText().toString());
    }

    @Test
    public void contactUsOpensDialerWithTheNumber() {
        CalnevikHomeActivity screen = home("9876530300", "1", "Vikram Singh", R.id.action_help);
        // Clicking the number starts a dial intent with a tel: URI rather than placing a call.
        screen.findViewById(R.id.tvContactNo).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18001806565", dial.getDataString());
    }

    @Test
    public void engagementShowsItsTitleAndGoesBack() {
        home("9876530300", "1", "Vikram Singh", R.id.llEngagement);
        EngagementActivity screen = started(EngagementActivity.class);
        CustomToolbar bar = screen.findViewById(R.id.customToolbarTds);
        // The toolbar's title is its second child view.
        assertEquals("Engagement", ((TextView) bar.getChildAt(1)).getText().toString());
        // The back icon finishes the screen.
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
