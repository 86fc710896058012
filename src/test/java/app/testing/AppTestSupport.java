/*
 * Starts a single BackendStandIn on loopback for the whole JVM and exports its base URL as
 * api.base.url, which every test relies on before building an activity. signIn puts the app in the
 * state a password sign-in leaves: encrypted credentials, role and the logged-in flags. waitFor
 * pumps the Robolectric main looper until a condition holds, so results of requests made on
 * background threads reach the views.
 */
package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.base.listener.AppSession.AppData;
import app.crypto.Encryption;

import backend.BackendStandIn;

import com.valbelix.vguardrishta.models.UserCreds;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** Test support: one backend stand-in on loopback for the test run, and waiting for the app's requests. */
public final class AppTestSupport {
    /**
     * Static and never stopped, so every test class in the run shares this server and its
     * in-memory data. Tests therefore use different mobile numbers to keep their records apart.
     */
    private static BackendStandIn backend;

    private AppTestSupport() {
    }

    /** Starts the stand-in once and points the app at it (ApiService.baseUrl reads api.base.url). */
    public static synchronized BackendStandIn backend() {
        // The synchronized null check makes the first caller start the server; later calls return
        // the same one. Port 0 lets the OS choose a free port, and the data path is relative to
        // the working directory.
        if (backend == null) {
            try {
                backend = BackendStandIn.start(0, Path.of("stubs/backend/data.json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Set only after start, because the URL carries the port the OS chose.
            System.setProperty("api.base.url", backend.baseUrl());
        }
        return backend;
    }

    /**
     * Signs in as the sign-in screen leaves things after a password sign-in (credentials, role, the
     * signed-in flag), without the screen: for tests of the screens behind it. Fetching the user is
     * left to the screen under test.
     */
    public static void signIn(String loginId, String password, String roleId) {
        // Ensures the server and the api.base.url property exist before any request is made with
        // these credentials.
        backend();
        Encryption encryption = Encryption.forCredentials();
        UserCreds creds = new UserCreds();
        creds.setUserName(encryption.encrypt(loginId));
        creds.setPassword(encryption.encrypt(password));
        creds.setAuthType("password");
        AppData.setUserCreds(creds);
        AppData.setRoleId(roleId);
        AppData.setLoggedIn(true);
        // commit writes synchronously, so the flag is in place before the next line of the test
        // builds an activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("Minda", Context.MODE_PRIVATE)
                .edit().putBoolean("is_logged_in", true).commit();
    }

    /** Runs the main looper until the condition holds (requests run on Rx's I/O threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 30 seconds so a hung request fails the test instead of blocking the run.
        long end = System.currentTimeMillis() + 30_000;
        // The condition is checked before the first idle, so a condition that already holds
        // returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Idling runs the tasks posted to the main thread, such as results delivered from
            // background requests. The short sleep then gives those threads time to finish before
            // the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
