/*
 * Robolectric tests of the home activity and its home fragment against the test backend. They
 * cover the welcome text, points, badge and push-token registration, the generic error toast, tile
 * navigation, the alerts list, logout, the home page's branches per member and role, and the push
 * service. openHome signs in through AppTestSupport and builds CalnevikHomeActivity. Most checks
 * then poll with waitFor because the screen fills in after server replies. Several tests read
 * state back from the backend's user records, from Paper and from shared preferences to confirm
 * what the app wrote.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.AppSession.AppData;
import app.home.dialog.HomeErrorConsumer;
import app.testing.AppTestSupport;

import backend.BackendStandIn;

import com.google.firebase.messaging.RemoteMessage;
import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.pushNotification.MyFirebaseMessagingService;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.home.CalnevikHomeFragment;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer.UpdateKycReatilerActivity;

import io.paperdb.Paper;

import java.io.EOFException;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home: the shell (badge, pushes, logout), the home page, alerts and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private static String text(CalnevikHomeActivity home, int id) {
        TextView view = home.findViewById(id);
        // Returns empty text when the id is not yet in the view tree, so waits can poll before the
        // fragment has attached without a NullPointerException.
        return view == null ? "" : view.getText().toString();
    }

    private static CalnevikHomeActivity openHome(String login, String password, String roleId) {
        AppTestSupport.signIn(login, password, roleId);
        return Robolectric.buildActivity(CalnevikHomeActivity.class).setup().get();
    }

    @Test
    public void homeShowsMemberPointsBadgeAndPushesAndRegistersTheToken() {
        BackendStandIn backend = AppTestSupport.backend();
        CalnevikHomeActivity home = openHome("9876590001", "home123", "1");
        // Waits for three results that arrive separately: the profile name, the badge count and
        // the fcmToken recorded by the backend.
        AppTestSupport.waitFor(() -> text(home, R.id.tvUserName).equals("Welcome, Kiran Rao")
                && text(home, R.id.tvNotificationCount).equals("2")
                && backend.user("9876590001").has("fcmToken"));
        assertEquals("Points balance: 2100", text(home, R.id.tvPointsBalance));
        // The version is read back from Paper, where the app stored it during the load.
        assertEquals(Integer.valueOf(3), Paper.book().read("app_version"));
        // The latest dialog must be the popup carrying this member's message.
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Scan 10 coupons this week for a bonus.", shadowOf(popup).getMessage().toString());
    }

    @Test
    public void loadFailureWithoutMessageShowsTheGenericError() {
        CalnevikHomeActivity home = openHome("9876590001", "home123", "1");
        AppTestSupport.waitFor(() -> text(home, R.id.tvUserName).equals("Welcome, Kiran Rao"));
        // Takes the home fragment from fragment_container and builds its presenter so the consumer
        // can be fed an error directly.
        CalnevikHomeFragment page = (CalnevikHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        new HomeErrorConsumer<>(page.createPresenter()).accept(new EOFException()); // a reply cut short: no message
        // An exception with no message makes the consumer fall back to the generic something_wrong
        // text.
        assertEquals(app().getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTileOpensItsScreenByClassName() {
        CalnevikHomeActivity home = openHome("9876590001", "home123", "1");
        home.findViewById(R.id.llScanCode).performClick();
        // Only the started intent's class name is checked; Robolectric records the start without
        // launching the scan screen.
        assertEquals("com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alertsListAndReadingOneLowersTheBadge() {
        BackendStandIn backend = AppTestSupport.backend();
        CalnevikHomeActivity home = openHome("9876590003", "home123", "1");
        // Member 9876590003 starts with two unread alerts.
        AppTestSupport.waitFor(() -> text(home, R.id.tvNotificationCount).equals("2"));
        // The notification action shows the alerts list inside the home activity.
        home.findViewById(R.id.action_notification).performClick();
        AppTestSupport.waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.rcvAlerts);
            // The null check covers polls made before the alerts view has been added.
            return list != null && list.getChildCount() == 2;
        });
        RecyclerView list = home.findViewById(R.id.rcvAlerts);
        assertEquals("Your KYC documents were received.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvAlertDesc)).getText().toString());
        // Tapping an alert marks it read: the badge drops to 1 and the backend's first alert gets
        // readCheck 1.
        list.getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> text(home, R.id.tvNotificationCount).equals("1"));
        assertEquals(1, backend.user("9876590003").getAsJsonArray("alerts").get(0).getAsJsonObject().get("readCheck").getAsInt());
    }

    @Test
    public void logoutEndsTheSessionAndOpensSignIn() {
        BackendStandIn backend = AppTestSupport.backend();
        CalnevikHomeActivity home = openHome("9876590002", "home123", "1");
        home.findViewById(R.id.action_logout).performClick();
        // Logout first asks for confirmation in an AppCompat dialog; its positive button confirms.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(home::isFinishing);
        assertEquals(LogInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The session is cleared in four places: the backend's loggedIn flag, AppData, the
        // is_logged_in preference in the Minda file, and the user saved in Paper.
        assertFalse(backend.user("9876590002").get("loggedIn").getAsBoolean());
        assertFalse(AppData.isLoggedIn());
        assertFalse(app().getSharedPreferences("Minda", Context.MODE_PRIVATE).getBoolean("is_logged_in", true));
        assertNull(Paper.book().read("key_calnevik_user"));
    }

    @Test
    public void homePageBranches() {
        // an inactive retailer is denied and not saved
        Paper.book().delete("key_calnevik_user");
        // The saved user was deleted just before, so anything found afterwards was written by this
        // load.
        CalnevikHomeActivity retailer = openHome("9876500003", "shop123", "2");
        String denied = app().getString(R.string.access_denied);
        // access_denied takes the place of the welcome text in the name field.
        AppTestSupport.waitFor(() -> text(retailer, R.id.tvUserName).equals(denied));
        VguardCalnevikUser saved = Paper.book().read("key_calnevik_user");
        // Either nothing was saved or a different member was; the denied retailer must not be
        // stored.
        assertTrue(saved == null || !"Mohan Das".equals(saved.getName()));

        // no KYC on file: the prompt opens the update-KYC screen of the member's role
        assertEquals(UpdateKycActivity.class.getName(), kycPromptOpens("9876590001", "1"));
        // Role 2 opens the retailer KYC screen, and role 1 the member one.
        assertEquals(UpdateKycReatilerActivity.class.getName(), kycPromptOpens("9876590007", "2"));

        // KYC on file and a welcome banner: the banner's video opens
        CalnevikHomeActivity welcomed = openHome("9876590008", "home123", "1");
        // A one-slot array lets the lambda record the view it finds.
        android.view.View[] video = new android.view.View[1];
        AppTestSupport.waitFor(() -> {
            // Goes through every dialog shown so far and keeps the one still showing that contains
            // tvVideo.
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.tvVideo) != null) video[0] = dialog.findViewById(R.id.tvVideo);
            }
            return video[0] != null;
        });
        video[0].performClick();
        // Read from the application's shadow, which also sees this started intent.
        assertEquals("https://video.example/welcome", shadowOf(app()).getNextStartedActivity().getDataString());

        // refused credentials: the home page says so, and logout still completes on the 401
        CalnevikHomeActivity refused = openHome("9876590002", "wrong", "1");
        String invalid = app().getString(R.string.invalidCredentials);
        AppTestSupport.waitFor(() -> invalid.equals(ShadowToast.getTextOfLatestToast()));
        // Same confirmation path as the logout test; finishing must still happen.
        refused.findViewById(R.id.action_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowAlertDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(refused::isFinishing);
    }

    /** Opens home as the member and accepts the KYC prompt; returns the screen it opens. */
    private static String kycPromptOpens(String login, String roleId) {
        CalnevikHomeActivity home = openHome(login, "home123", roleId);
        String prompt = app().getString(R.string.update_kyc_prompt);
        androidx.appcompat.app.AlertDialog[] found = new androidx.appcompat.app.AlertDialog[1];
        AppTestSupport.waitFor(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView message = dialog.findViewById(android.R.id.message);
                // Matches on the message text because other dialogs, such as the popup, may be
                // showing at the same time.
                if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing() && message != null
                        && prompt.equals(message.getText().toString())) {
                    found[0] = (androidx.appcompat.app.AlertDialog) dialog;
                }
            }
            return found[0] != null;
        });
        found[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Returns the class name of the screen that the positive button started.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pushShowsANotificationThatOpensHomeWhenSignedIn() {
        AppTestSupport.signIn("9876590001", "home123", "1");
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called directly.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The service takes the title and message from this data map.
        service.onMessageReceived(new RemoteMessage(null, Map.of("title", "Bonus", "message", "Double points today")));
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) is the first notification posted.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bonus", shadowOf(shown).getContentTitle().toString());
        assertEquals("Double points today", shadowOf(shown).getContentText().toString());
        // The notification is posted on the channel named by channel_id.
        assertEquals(app().getString(R.string.channel_id), shown.getChannelId());
        // getSavedIntent unwraps the PendingIntent, showing that a tap opens home while the member
        // is signed in.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CalnevikHomeActivity.class.getName(), tap.getComponent().getClassName());
    }
}
