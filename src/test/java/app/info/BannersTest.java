/*
 * Checks two banner pagers. The schemes screen's pager must show the backend's two banners and
 * move to the second page. Tapping a banner there must open a dialog titled with that banner's
 * description. The info desk screen's pager must turn pages on a timer that stops once the
 * activity is destroyed. The shared @Before signs in, so each test starts with a session.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemesAndOffersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Schemes and offers banners, and the info desk's banners that advance on their own. */
@RunWith(RobolectricTestRunner.class)
public class BannersTest {

    @Before
    public void signIn() {
        AppTestSupport.signIn("9876543210", "pass123", "1");
    }

    @Test
    public void schemesShowTheirBannersAndATapShowsOneFullSize() {
        SchemesAndOffersActivity screen = Robolectric.buildActivity(SchemesAndOffersActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.vpOffers);
        // A banner picture has actually loaded only when the first page's image holds a
        // BitmapDrawable; an adapter alone is not enough.
        AppTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0
                && ((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Double points on fans", pager.getChildAt(0).getContentDescription());

        pager.setCurrentItem(1);
        // Idling the main looper lets the page change and its layout run before the current item
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // ViewPager children are not kept in page order, so the loop finds the banner by its
        // content description instead of by index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if ("Water heater season offer".contentEquals(pager.getChildAt(i).getContentDescription())) pager.getChildAt(i).performClick();
        }
        AlertDialog full = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Water heater season offer", shadowOf(full).getTitle().toString());
    }

    @Test
    public void infoDeskBannersAdvanceOnTheirOwnUntilTheScreenCloses() {
        ActivityController<ElneRiaActivity> controller = Robolectric.buildActivity(ElneRiaActivity.class).setup();
        ElneRiaActivity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.vpElneRia);
        AppTestSupport.waitFor(() -> screen.getPageCount() == 2);
        assertEquals(2, pager.getAdapter().getCount());
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == 1); // the timer's second tick, 6 s in
        controller.pause().stop().destroy();
        // After destruction the test waits 5.5 s of wall time, longer than the 3 s between ticks
        // implied by the note above; a page that stays at 1 shows the timer was stopped.
        long end = System.currentTimeMillis() + 5500;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(screen.isDestroyed());
    }
}
