/*
 * Drives the sign-in screen under Robolectric to test signing in with a one-time code and
 * resetting a password. Each test reaches its screen through openFromSignIn, which clicks a link
 * on the sign-in screen, checks which activity the click asked for and builds that activity from
 * the captured intent. Server replies arrive later, so waitForToast and the inline waits idle the
 * main looper in 100 ms steps until the expected toast or started activity appears. Codes and new
 * passwords are read back from the last SMS the backend recorded. Success is judged by the started
 * home screen, the shared-preferences flag, the session data and Paper storage.
 */
package app.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.base.listener.AppSession.AppData;
import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.vguard.forgotPassword.ForgotPasswordActivity;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpActivity;

import io.paperdb.Paper;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign in with OTP, and forgot password, from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class OtpLoginTest {

    /**
     * Calls AppTestSupport.backend() once before any test in the class; the tests later read SMS
     * messages and users from what that call returns.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Opens the sign-in screen, clicks the link and starts the screen it opens, as Android would. */
    private static Activity openFromSignIn(int link, Class<? extends Activity> expected) {
        Activity signIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        signIn.findViewById(link).performClick();
        // getNextStartedActivity removes the intent from the application's queue, so a later check
        // sees only activities started after this one.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the new screen whatever extras the sign-in
        // screen put into it.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits for the toast, letting the app's short delays (runDelayed) pass. */
    private static void waitForToast(String text) {
        AppTestSupport.waitFor(() -> {
            // Idling the looper 100 ms on each check moves the clock forward, so runDelayed posts
            // fire; without it the toast would not appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    private static String requestOtp(Activity screen, String mobile) {
        type(screen, R.id.etLoginViaOtp, mobile);
        screen.findViewById(R.id.btnGetOtp).performClick();
        waitForToast("OTP sent to your registered mobile number.");
        String sms = AppTestSupport.backend().lastSms(mobile);
        // The code is the first six characters of the last SMS sent to that number; the rest of
        // the message is ignored.
        return sms.substring(0, 6);
    }

    private static boolean loggedInFlag() {
        // Reads is_logged_in from the Minda preferences file, and gets false when the flag was
        // never written.
        return app().getSharedPreferences("Minda", Context.MODE_PRIVATE).getBoolean("is_logged_in", false);
    }

    @Test
    public void electricianSignsInWithTheOtpSentAndLandsOnHome() {
        Activity screen = openFromSignIn(R.id.btnLoginViewOtp, LoginWithOtpActivity.class);
        // The OTP field is not in the view tree until a code has been requested.
        assertNull(screen.findViewById(R.id.etOtp));
        String otp = requestOtp(screen, "9876510001");
        type(screen, R.id.etOtp, otp);
        screen.findViewById(R.id.btnSubmit).performClick();
        // peek leaves the intent queued, so the assertion below can still take it with
        // getNextStartedActivity.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        assertEquals(CalnevikHomeActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // After starting home, the OTP screen finishes itself.
        assertTrue(screen.isFinishing());
        assertTrue(loggedInFlag());
        assertTrue(AppData.isLoggedIn());
        // The session records that this sign-in took the otp route rather than a password.
        assertEquals("otp", AppData.getUserCreds().getAuthType());
        VguardCalnevikUser saved = Paper.book().read("key_calnevik_user");
        assertEquals("Kiran Patil", saved.getName());
        // A successful sign-in stores 0 under welcomeBanner.
        assertEquals(Integer.valueOf(0), Paper.book().read("welcomeBanner"));
    }

    @Test
    public void malformedUnregisteredWrongOtpAndWrongUserTypeAreRefused() {
        Activity screen = openFromSignIn(R.id.btnLoginViewOtp, LoginWithOtpActivity.class);
        // Five digits fail the length check before any request is sent, so the toast is checked at
        // once without waiting.
        type(screen, R.id.etLoginViaOtp, "12345");
        screen.findViewById(R.id.btnGetOtp).performClick();
        assertEquals(app().getString(R.string.enter_valid_registered_mobile_no), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etLoginViaOtp, "9876519999");
        screen.findViewById(R.id.btnGetOtp).performClick();
        // A well-formed but unknown number needs a server reply, hence the wait; the OTP field
        // still does not appear.
        waitForToast("This mobile number is not registered.");
        assertNull(screen.findViewById(R.id.etOtp));

        String otp = requestOtp(screen, "9876510001");
        // Picks whichever of two fixed codes differs from the one sent, so the typed code is
        // always wrong.
        type(screen, R.id.etOtp, otp.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Invalid OTP. Please try again.");
        // A retailer's number while the sign-in screen has Electrician chosen: the decision table refuses it.
        otp = requestOtp(screen, "9876510002");
        type(screen, R.id.etOtp, otp);
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast(app().getString(R.string.select_retailer_login_type));
        // None of the refusals started a screen, finished this one or set the signed-in flag.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertFalse(loggedInFlag());

        Activity forgot = openFromSignIn(R.id.tvForgotPassword, ForgotPasswordActivity.class);
        // The forgot-password form applies the same length check and message as the OTP form.
        type(forgot, R.id.etMobileNo, "98765");
        forgot.findViewById(R.id.btnSubmit).performClick();
        assertEquals(app().getString(R.string.enter_valid_registered_mobile_no), ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.etMobileNo, "9876519999");
        forgot.findViewById(R.id.btnSubmit).performClick();
        waitForToast("This mobile number is not registered.");
        // An unknown number leaves the form open for another try.
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void forgotPasswordSendsANewOneThatSignsIn() {
        Activity forgot = openFromSignIn(R.id.tvForgotPassword, ForgotPasswordActivity.class);
        type(forgot, R.id.etMobileNo, "9876510002");
        forgot.findViewById(R.id.btnSubmit).performClick();
        waitForToast("A new password has been sent to your registered mobile number.");
        // A successful reset closes the form.
        assertTrue(forgot.isFinishing());
        // Stripping the fixed prefix from the SMS leaves the new password, which must equal the
        // one stored for that user.
        String password = AppTestSupport.backend().lastSms("9876510002").replace("Your new password is ", "");
        assertEquals(password, AppTestSupport.backend().user("9876510002").get("password").getAsString());

        Activity signIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        // The retailer box is checked because this number belongs to a retailer, and the chosen
        // login type must match it.
        signIn.findViewById(R.id.cbRetailer).performClick();
        type(signIn, R.id.etLoginId, "9876510002");
        // A password other than the one just sent is refused with the invalid-credentials message.
        type(signIn, R.id.etPassword, "otp102");
        signIn.findViewById(R.id.btnLogin).performClick();
        waitForToast(app().getString(R.string.invalidCredentials));
        type(signIn, R.id.etPassword, password);
        signIn.findViewById(R.id.btnLogin).performClick();
        // Unlike the OTP path, this wait does not idle the looper.
        AppTestSupport.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(CalnevikHomeActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(Paper.book().read("key_calnevik_user"));
    }
}
