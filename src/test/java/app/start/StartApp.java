/*
 * Runs the app as a user would under Robolectric and saves PNG pictures of each screen reached,
 * for looking at rather than asserting. Control goes splash, then the screen it routes to, then an
 * optional sign-in, then the listed steps. After each click, follow builds the activity the app
 * started and save draws it with any dialog showing. Files are numbered in the order they are
 * made, so they sort by step.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.splash.SplashActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): starts the backend stand-in, then the app's launcher activity under
 * Robolectric, follows where it routes, and saves a picture of each screen in target/screens/.
 * With -Dstart.login=ID -Dstart.password=PW (and -Dstart.userType=cbElectrical|cbAc|cbRetailer)
 * it also signs in on the sign-in screen, as a user would. Then -Dstart.steps=a,b=text,... acts on the
 * screen shown, step by step: "id" clicks the view with that id name, "id=text" types text into it;
 * after each click it follows the screen opened, if any, and saves a picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        // Printing the URL also makes sure the backend is up before the splash screen runs.
        System.out.println("backend stand-in at " + AppTestSupport.backend().baseUrl());
        App app = (App) RuntimeEnvironment.getApplication();
        // Saved at once, before the splash's delayed routing has run.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(screen, "1-splash");
        // Advances 1.5 seconds of looper time so the splash's delayed routing runs; follow then
        // builds the screen it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        screen = follow(app, screen);
        save(screen, "2-" + screen.getClass().getSimpleName());
        String login = System.getProperty("start.login");
        if (login != null) {
            String userType = System.getProperty("start.userType", "cbElectrical");
            // The user type is chosen by clicking the view whose id name is given, looked up at
            // run time; a name not among the app's ids gives 0 from getIdentifier.
            screen.findViewById(screen.getResources().getIdentifier(userType, "id", screen.getPackageName())).performClick();
            ((EditText) screen.findViewById(R.id.etLoginId)).setText(login);
            ((EditText) screen.findViewById(R.id.etPassword)).setText(System.getProperty("start.password", ""));
            screen.findViewById(R.id.btnLogin).performClick();
            Activity from = screen;
            // Sign-in either opens a screen or shows a toast, and the wait ends on whichever comes
            // first; peek leaves the intent in place for follow to take.
            AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
            System.out.println("message shown: " + ShadowToast.getTextOfLatestToast());
            screen = follow(app, from);
            save(screen, "3-" + screen.getClass().getSimpleName());
        }
        // Step pictures number from 4, after splash, the routed screen and the sign-in result;
        // without sign-in, number 3 is skipped.
        int n = 4;
        // An unset property splits into one empty string, which the next line skips, as it does
        // empty entries from doubled commas.
        for (String step : System.getProperty("start.steps", "").split(",")) {
            if (step.isEmpty()) continue;
            // The limit of 2 keeps any later '=' in the text: etRemarks=a=b types a=b.
            String[] idAndText = step.split("=", 2);
            View view = screen.findViewById(screen.getResources().getIdentifier(idAndText[0], "id", screen.getPackageName()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog's views are outside the activity's hierarchy, so an id not found on the
            // activity is looked up on the dialog showing.
            if (view == null && dialog != null && dialog.isShowing()) { // a view of the dialog shown
                view = dialog.findViewById(screen.getResources().getIdentifier(idAndText[0], "id", screen.getPackageName()));
            }
            if (view == null) {
                throw new IllegalStateException("no view " + idAndText[0] + " on " + screen.getClass().getSimpleName());
            }
            // Typing neither waits nor saves a picture; only clicks move the screen on.
            if (idAndText.length == 2) {
                ((EditText) view).setText(idAndText[1]);
                continue;
            }
            view.performClick();
            // Two real seconds of polling, not looper time, so backend replies arriving on other
            // threads can land.
            long end = System.currentTimeMillis() + 2000; // lets the screen's requests answer
            AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
            System.out.println("clicked " + step + "; message shown: " + ShadowToast.getTextOfLatestToast());
            screen = follow(app, screen);
            save(screen, (n++) + "-" + step + "-" + screen.getClass().getSimpleName());
        }
    }

    /** Starts the activity the screen opened, if any, as Android would. */
    private static Activity follow(App app, Activity from) {
        // Takes the next started intent rather than peeking, so the same start is never followed
        // twice.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return from;
        }
        System.out.println(from.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName()
                + (from.isFinishing() ? " and finished" : ""));
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Only the new activity is set up; the old one gets no lifecycle calls here.
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void save(Activity activity, String name) throws IOException {
        // Runs pending main-thread work so layout and any dialog are current before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog has its own window, so it is drawn to a separate file beside the screen's.
        if (dialog != null && dialog.isShowing()) {
            draw(dialog.getWindow().getDecorView(), name + "-dialog");
        }
        draw(activity.getWindow().getDecorView(), name);
    }

    private static void draw(View root, String name) throws IOException {
        // Draws the view tree at its laid-out size, with real pixels from the NATIVE graphics mode
        // on the class; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new java.io.File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screens/" + name + ".png");
    }
}
