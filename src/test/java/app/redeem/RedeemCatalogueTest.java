/*
 * Checks the redeem hub's balance and navigation, the reward catalogue's category filter, sort and
 * tap-to-toggle cart, and the product catalogue's detail dialog. The static helpers text, rows and
 * shown are package-visible because RedeemCartTest uses them too. rows reads each row's product
 * name after shown scrolls that position into view, so lists taller than the screen are read in
 * full. All three tests sign in the same user, and the catalogue test leaves one item in that
 * user's cart.
 */
package app.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ServiceFactory;
import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Category;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productCatalog.ProductCatalogActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointActivity;

import io.paperdb.Paper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The redeem hub, the reward catalogue with its cart toggles, and the product catalogue. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCatalogueTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /**
     * Works on any TextView subclass; a missing id throws a NullPointerException.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The names the list shows, row by row. */
    static List<String> rows(Activity screen, int listId) {
        // The adapter's count is read on every call, so a list still loading yields fewer names,
        // and callers wait for the size they expect.
        RecyclerView list = screen.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to before it is read, because rows off screen have no
            // holder.
            RecyclerView.ViewHolder holder = shown(list, i);
            // Stopping at the first missing row means the result is always the leading part of the
            // list, in order.
            if (holder == null) break; // not laid out yet
            names.add(((TextView) holder.itemView.findViewById(R.id.tvProdName)).getText().toString());
        }
        return names;
    }

    /** The row at position, scrolled into view as a user would. */
    static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        // The scroll is posted work; idling the main looper for 50 ms lets layout run so the
        // holder exists. findViewHolderForAdapterPosition returns null if the row still is not
        // laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position);
    }

    static void tapRow(Activity screen, int listId, int position) {
        // Throws if shown returns null because the row was never laid out.
        shown(screen.findViewById(listId), position).itemView.performClick();
    }

    @Test
    public void hubShowsBalanceAndOpensTheCatalogue() {
        AppTestSupport.signIn("9876570001", "redeem1", "1");
        Activity hub = Robolectric.buildActivity(RedeemPointActivity.class).setup().get();
        // The balance of 2400 appears once the user's details load.
        AppTestSupport.waitFor(() -> "2400".equals(text(hub, R.id.tvPointsBalance)));
        assertEquals("0", text(hub, R.id.tvRedeemedPoints));
        // The hub stores the loaded user in Paper under key_calnevik_user, and reading it back
        // checks that this happened.
        VguardCalnevikUser saved = Paper.book().read("key_calnevik_user");
        assertEquals("Deepa Iyer", saved.getName());
        hub.findViewById(R.id.llRedeemProduct).performClick();
        // Each tap is checked straight away, because getNextStartedActivity removes the intent it
        // returns.
        assertEquals(EvbeZaActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.flViewCart).performClick();
        // ViewCartActivity is compared by its full class name as a string.
        assertEquals("com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartActivity",
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void catalogueFiltersSortsAndTogglesTheCart() {
        AppTestSupport.signIn("9876570001", "redeem1", "1");
        Activity screen = Robolectric.buildActivity(EvbeZaActivity.class).setup().get();
        Spinner categories = screen.findViewById(R.id.spProdCategory);
        // Three categories, All among them, and five products must both load before the order is
        // checked.
        AppTestSupport.waitFor(() -> categories.getCount() == 3 && rows(screen, R.id.rcvProducts).size() == 5);
        assertEquals("All", ((Category) categories.getItemAtPosition(0)).getProdCatName());
        assertEquals(List.of("Screwdriver set", "Steam iron", "Electric kettle", "Digital multimeter", "Table fan"),
                rows(screen, R.id.rcvProducts));

        // Category 2 keeps two of the five products.
        categories.setSelection(2);
        AppTestSupport.waitFor(() -> rows(screen, R.id.rcvProducts).size() == 2);
        ((Spinner) screen.findViewById(R.id.spSort)).setSelection(1);
        // Sort option 1 puts Digital multimeter first; waiting on the first row makes sure the
        // re-sort ran before the full order is compared.
        AppTestSupport.waitFor(() -> rows(screen, R.id.rcvProducts).get(0).equals("Digital multimeter"));
        assertEquals(List.of("Digital multimeter", "Screwdriver set"), rows(screen, R.id.rcvProducts));

        // A tap adds a product missing from the cart and removes one already in it; the count and
        // the toast show which happened.
        tapRow(screen, R.id.rcvProducts, 0);
        AppTestSupport.waitFor(() -> "1".equals(text(screen, R.id.tvCartCount)));
        assertEquals("Digital multimeter added to your cart", ShadowToast.getTextOfLatestToast());
        tapRow(screen, R.id.rcvProducts, 1);
        AppTestSupport.waitFor(() -> "2".equals(text(screen, R.id.tvCartCount)));
        // 1500 points is the total of the two products now in the cart.
        assertEquals("1500 points", text(screen, R.id.tvCartPoints));
        // Tapping row 0 again removes the multimeter and leaves a count of 1.
        tapRow(screen, R.id.rcvProducts, 0);
        AppTestSupport.waitFor(() -> "1".equals(text(screen, R.id.tvCartCount)));
        assertEquals("Digital multimeter removed from your cart", ShadowToast.getTextOfLatestToast());

        // The server cart must match the screen, holding only the screwdriver set.
        List<ProductDetail> cart = new ServiceFactory().createService().getCartProducts().blockingFirst();
        assertEquals(1, cart.size());
        assertEquals("Screwdriver set", cart.get(0).getProductName());
    }

    @Test
    public void productCatalogueListsAndOpensAnItem() {
        AppTestSupport.signIn("9876570001", "redeem1", "1");
        Activity screen = Robolectric.buildActivity(ProductCatalogActivity.class).setup().get();
        // All three products must be laid out before row 1 is read.
        AppTestSupport.waitFor(() -> rows(screen, R.id.rcvProducts).size() == 3);
        assertEquals("MCB 32 A", rows(screen, R.id.rcvProducts).get(1));
        // A tap opens a dialog whose message is the description and the points, on two lines.
        tapRow(screen, R.id.rcvProducts, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Single pole miniature circuit breaker\n15 points",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
