/*
 * Covers sign-in in two ways. A real LogInActivity runs against the backend for success and
 * refusal. LogInFragmentPresenter is driven directly for the rules that decide where a fetched
 * profile may go. Success shows in three stores at once: a SharedPreferences flag, AppData, and
 * the Paper book holding the user and the welcome banner value. The decision tests skip the
 * network: they set AppData's role and user type, pass a built profile to LoginUserConsumer and
 * record what the presenter tells a RecordingView.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.base.listener.AppSession.AppData;
import app.calnevik.login.LoginErrorConsumer;
import app.calnevik.login.LoginUserConsumer;
import app.calnevik.login.LoginView;
import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;

import io.paperdb.Paper;

import java.io.EOFException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign in with a mobile number or ID and a password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private static boolean loggedInFlag() {
        // Reads the is_logged_in flag from the Minda preferences, which is false when it was never
        // written.
        return app().getSharedPreferences("Minda", Context.MODE_PRIVATE).getBoolean("is_logged_in", false);
    }

    private static void signIn(Activity screen, String loginId, String password) {
        ((EditText) screen.findViewById(R.id.etLoginId)).setText(loginId);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        screen.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void electricianSignsInAndLandsOnHome() {
        Activity screen = Robolectric.buildActivity(LogInActivity.class).setup().get();
        signIn(screen, "9876543210", "pass123");
        // The home screen starts only after the sign-in reply, so the test waits for it before
        // reading it.
        AppTestSupport.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(CalnevikHomeActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in screen finishes itself once home is started.
        assertTrue(screen.isFinishing());
        assertTrue(loggedInFlag());
        assertTrue(AppData.isLoggedIn());
        VguardCalnevikUser saved = Paper.book().read("key_calnevik_user");
        assertEquals("Ravi Kumar", saved.getName());
        // After sign-in, the Paper book holds the user and a welcome banner value of 0.
        assertEquals(Integer.valueOf(0), Paper.book().read("welcomeBanner"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        Activity screen = Robolectric.buildActivity(LogInActivity.class).setup().get();
        TextView version = screen.findViewById(R.id.tvVersionName);
        // Waits for the version text to load; the same value is also saved in Paper as
        // app_version.
        AppTestSupport.waitFor(() -> "Version 3".contentEquals(version.getText()));
        assertEquals(Integer.valueOf(3), Paper.book().read("app_version"));
        signIn(screen, "", "pass123");
        // Empty-field checks toast at once without a request, so no wait is needed; the login id
        // is checked before the password.
        assertEquals(app().getString(R.string.enter_valid_registered_mobile_no), ShadowToast.getTextOfLatestToast());
        signIn(screen, "9876543210", "");
        assertEquals(app().getString(R.string.please_enter_password), ShadowToast.getTextOfLatestToast());

        signIn(screen, "9876543210", "wrong");
        String invalid = app().getString(R.string.invalidCredentials);
        // A wrong password goes to the backend and comes back as the invalid-credentials toast;
        // nothing is started, the screen stays open and the flag stays false.
        AppTestSupport.waitFor(() -> invalid.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertFalse(loggedInFlag());
    }

    /** Records what the decision table tells the sign-in screen. */
    private static final class RecordingView implements LoginView {
        /**
         * error holds the user-type message, shown the general error, and home whether home was
         * reached; the other view methods do nothing.
         */
        String error;
        String shown;
        boolean home;

        @Override public void showLoginForm() { }
        @Override public void onLoginSuccess(String response) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(String msg) { }
        @Override public void showError(String msg) { shown = msg; }
        @Override public void navigateToHome() { home = true; }
        @Override public void openRegistration() { }
        @Override public void showUserTypeError(String userType) { error = userType; }
        @Override public void clearFields() { }
        @Override public void showEmptyState() { }
        @Override public void onVersionSaved() { }
        @Override public Activity getActivity() { return null; }
    }

    /** Signs in the profile with the chosen role and type; returns the message shown, or "home". */
    private static String decide(String roleId, String userType, String profileRole, String active, Integer professionId) {
        AppData.setRoleId(roleId);
        AppData.setUserType(userType);
        // The presenter gets only the application; its other three arguments are null for these
        // tests.
        LogInFragmentPresenter presenter = new LogInFragmentPresenter(app(), null, null, null);
        RecordingView view = new RecordingView();
        presenter.attachView(view);
        VguardCalnevikUser profile = new VguardCalnevikUser();
        profile.roleId = profileRole;
        profile.active = active;
        profile.professionId = professionId;
        // welcomePointsErrorCode is 0 for every row, so only the roles, type, active flag and
        // profession vary.
        profile.welcomePointsErrorCode = 0;
        new LoginUserConsumer<>(presenter).accept(profile);
        // Returns null when the presenter neither navigates home nor shows a user-type error.
        return view.home ? "home" : view.error;
    }

    @Test
    public void decisionTableOfRoleTypeAndProfession() {
        String notActive = app().getString(R.string.your_account_is_not_active);
        String ac = app().getString(R.string.select_usertype_ac);
        String plumber = app().getString(R.string.select_usertype_plumber);
        String retailer = app().getString(R.string.select_usertype_retailer);
        String retailerLogin = app().getString(R.string.select_retailer_login_type);

        // The columns are session role, session user type, profile role, active flag and
        // profession. For example, an inactive profile under session role 2 is refused as not
        // active, while an inactive one under session role 1 with profession 3 still goes home.
        assertEquals(notActive, decide("2", "ret_sub_user", "2", "0", 0));
        assertEquals("home", decide("1", "ac_sub_user", "1", "1", 4));
        assertEquals(retailer, decide("1", "ac_sub_user", "1", "1", 0));
        assertEquals(plumber, decide("1", "ac_sub_user", "1", "1", 2));
        assertEquals("home", decide("1", "electrical", "1", "0", 3));
        assertEquals(retailer, decide("1", "electrical", "1", "1", 0));
        assertEquals(ac, decide("1", "electrical", "1", "1", 4));
        assertEquals("home", decide("2", "ret_sub_user", "2", "1", 0));
        assertEquals(ac, decide("2", "ret_sub_user", "2", "1", 4));
        assertEquals(plumber, decide("2", "ret_sub_user", "2", "1", 1));
        // A profile role of 2 under session role 1 asks for the retailer login type.
        assertEquals(retailerLogin, decide("1", "electrical", "2", "1", 0));
        assertEquals(ac, decide("2", "ret_sub_user", "1", "1", 4));
        assertEquals(plumber, decide("2", "ret_sub_user", "1", "1", 3));
        // With profession 7 under these roles, the presenter calls neither navigateToHome nor
        // showUserTypeError, so decide returns null.
        assertNull(decide("2", "ret_sub_user", "1", "1", 7));
        // The decisions above leave the stored login flag set.
        assertTrue(loggedInFlag());
    }

    @Test
    public void failureWithoutMessageShowsTheGenericError() {
        LogInFragmentPresenter presenter = new LogInFragmentPresenter(app(), null, null, null);
        RecordingView view = new RecordingView();
        presenter.attachView(view);
        new LoginErrorConsumer<>(presenter).accept(new EOFException()); // a reply cut short: no message
        // With no message in the failure, the error consumer falls back to the generic text and
        // passes it to showError.
        assertEquals(app().getString(R.string.something_wrong), view.shown);
    }
}
