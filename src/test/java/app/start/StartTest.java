/*
 * Checks where the splash screen routes, sign-in on a fresh install and home once the preferences
 * mark a user signed in, and that requests built from stored, encrypted credentials are accepted
 * by the backend or refused with 401. splashRoutes runs one splash and returns the intent it
 * started.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.base.listener.AppSession;
import app.crypto.Encryption;
import app.network.ApiService;
import app.network.ServiceFactory;
import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.models.UserCreds;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.splash.SplashActivity;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/** The app starts through App and SplashActivity, and reaches the backend with the stored credentials. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    private static Intent splashRoutes() {
        App app = (App) RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started during setup; routing waits for the splash delay.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        // 1.5 seconds of looper time covers the delay, after which the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensSignIn() {
        assertEquals(LogInActivity.class.getName(), splashRoutes().getComponent().getClassName());
    }

    @Test
    public void signedInUserOpensHome() {
        // commit writes the flag synchronously, so it is in the Minda preferences before the
        // splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Minda", Context.MODE_PRIVATE)
                .edit().putBoolean("is_logged_in", true).commit();
        assertEquals(CalnevikHomeActivity.class.getName(), splashRoutes().getComponent().getClassName());
    }

    private static ApiService serviceSignedInAs(String user, String password) {
        // The credentials are set encrypted in the session before createService, so the service is
        // made with them in place.
        Encryption encryption = Encryption.forCredentials();
        UserCreds creds = new UserCreds();
        creds.setUserName(encryption.encrypt(user));
        creds.setPassword(encryption.encrypt(password));
        AppSession.AppData.setUserCreds(creds);
        return new ServiceFactory().createService();
    }

    @Test
    public void storedCredentialsPassTheDigestCheck() {
        // blockingFirst waits on this thread for the first reply; with the right password it is
        // the user record.
        VguardCalnevikUser user = serviceSignedInAs("RT1001", "pass123").getLoginUserDetails().blockingFirst();
        assertEquals("Ravi Kumar", user.getName());
        try {
            // A refused password surfaces as retrofit's HttpException with code 401; reaching fail
            // means the request was accepted.
            serviceSignedInAs("RT1001", "wrong").getLoginUserDetails().blockingFirst();
            fail("a wrong password must be refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
