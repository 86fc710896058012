/*
 * Opens the product-wise offers list, follows a tap on an offer to its detail screen and checks
 * the detail's product table. It then opens the detail for an id the backend does not know. The
 * intent the list screen starts is captured and replayed into a built detail activity, so the
 * offer id travels as the app sends it.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.miraVio.MiraVioActivity;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Product-wise offers, and an offer's products. */
@RunWith(RobolectricTestRunner.class)
public class ProductWiseOffersTest {

    /**
     * Used for every row check: finds the TextView by id inside the given row and returns its text
     * as a String.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void offersListOpensAnOffersProductsAndAnUnknownOfferIsEmpty() {
        AppTestSupport.signIn("9876543210", "pass123", "1");
        Activity offers = Robolectric.buildActivity(MiraVioActivity.class).setup().get();
        RecyclerView list = offers.findViewById(R.id.rcvProducts);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Fans", text(list.getChildAt(0), R.id.tvProductName));
        assertEquals("80 points a heater", text(list.getChildAt(1), R.id.tvSchemeDescription));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(offers).getNextStartedActivity();
        assertEquals(MiraVioDetailActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent keeps its extras, including the offer id that picks
        // which products are shown.
        Activity detail = Robolectric.buildActivity(MiraVioDetailActivity.class, next).setup().get();
        RecyclerView table = detail.findViewById(R.id.rcvProdWiseOfferDetail);
        AppTestSupport.waitFor(() -> table.getChildCount() == 1);
        assertEquals("WH-15L", text(table.getChildAt(0), R.id.tvMaterialCode));
        assertEquals("80", text(table.getChildAt(0), R.id.tvPoints));
        // With one row present, the empty-state text stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tvNoData).getVisibility());

        // An id with no offer gives an empty table, and the detail then shows tvNoData instead.
        Intent unknown = new Intent(offers, MiraVioDetailActivity.class).putExtra(MiraVioDetailActivity.OFFER_ID, "NONE");
        Activity empty = Robolectric.buildActivity(MiraVioDetailActivity.class, unknown).setup().get();
        AppTestSupport.waitFor(() -> empty.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
    }
}
