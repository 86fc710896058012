/*
 * Signs in, opens the active scheme offers screen and checks its list against the backend's two
 * documents. It then taps the second row and checks that the screen hands that document's address
 * to a viewer. AppTestSupport supplies both the sign-in and the backend whose base URL the
 * expected address is built from.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers.ActiveSchemeOffersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Active scheme offers: the documents, and one opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSchemeOffersTest {

    @Test
    public void offersAreListedAndATapOpensTheDocument() {
        AppTestSupport.signIn("9876543210", "pass123", "1");
        ActiveSchemeOffersActivity screen = Robolectric.buildActivity(ActiveSchemeOffersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcvSchemeOffers);
        // The rows load asynchronously, so the test waits for both of them before reading one.
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        TextView second = list.getChildAt(1).findViewById(R.id.tvFileName);
        assertEquals("Winter water heater offer", second.getText().toString());

        list.getChildAt(1).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The document address is derived from the API base URL: a base ending in /api/ becomes
        // the same host with /files/offer-heater-winter.pdf in its place.
        assertEquals(AppTestSupport.backend().baseUrl().replace("/api/", "/files/offer-heater-winter.pdf"), viewer.getData().toString());
    }
}
