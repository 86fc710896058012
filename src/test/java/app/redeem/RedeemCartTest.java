/*
 * Exercises the redeem cart screen against the backend. Items go into the cart directly through
 * the ApiService from ServiceFactory, and then ViewCartActivity is built and checked for its rows,
 * subtotal and prefilled address. The first test removes an item, changes the state and city, and
 * places the order. It then follows the points through a wallet transfer, the redemption history
 * and the hub's redeemed total. The second test checks the address, pincode and balance refusals.
 * Row reading and scrolling come from RedeemCatalogueTest, and every check of a server reply waits
 * for it.
 */
package app.redeem;

import static app.redeem.RedeemCatalogueTest.rows;
import static app.redeem.RedeemCatalogueTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiService;
import app.network.ServiceFactory;
import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory.RedemptionHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cart: remove an item, pick the shipping address, place the order; and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCartTest {

    /**
     * Prepares the backend once, before any test signs in.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /**
     * Only productId is set; the name and points the screens show come from the backend. The call
     * blocks until the reply arrives, so the item is in the cart before the cart screen loads, and
     * any code other than 200 fails here.
     */
    private static void addToCart(ApiService api, String productId) {
        ProductDetail product = new ProductDetail();
        product.productId = productId;
        assertEquals(200, api.addToCart(product).blockingFirst().getCode());
    }

    /**
     * Compares against the latest toast only; a later toast replaces it, so toasts must be waited
     * for in the order they appear.
     */
    private static void waitForToast(String text) {
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void removeAnItemPickTheAddressAndPlaceTheOrder() {
        AppTestSupport.signIn("9876570002", "redeem1", "1");
        // A redeemed total of 0 at the start is the base for the final hub check of 1550.
        Activity hub = Robolectric.buildActivity(RedeemPointActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "0".equals(text(hub, R.id.tvRedeemedPoints)));
        // Calls on this service act for the signed-in user, so both items go into the cart this
        // screen loads.
        ApiService api = new ServiceFactory().createService();
        addToCart(api, "101");
        addToCart(api, "102");
        Activity cart = Robolectric.buildActivity(ViewCartActivity.class).setup().get();
        AppTestSupport.waitFor(() -> rows(cart, R.id.rcvCartProducts).size() == 2);
        // 2400 is the sum of both items. After the first is removed the subtotal drops to 1500, so
        // that item accounted for 900.
        AppTestSupport.waitFor(() -> "2400 points".equals(text(cart, R.id.tvSubTotal)));
        Spinner city = cart.findViewById(R.id.spCity);
        // The city spinner fills only after the saved address loads; the null check stops the cast
        // from running on an empty spinner.
        AppTestSupport.waitFor(() -> city.getSelectedItem() != null
                && "Bengaluru".equals(((CityMaster) city.getSelectedItem()).getCityName()));
        // The address field is prefilled from the user's saved shipping address.
        assertEquals("12 MG Road", text(cart, R.id.etDeliveryAddress));

        RecyclerView list = cart.findViewById(R.id.rcvCartProducts);
        // shown scrolls row 0 into view and returns its holder, whose remove icon is then tapped.
        RedeemCatalogueTest.shown(list, 0).itemView.findViewById(R.id.ivRemoveCart).performClick();
        AppTestSupport.waitFor(() -> rows(cart, R.id.rcvCartProducts).size() == 1);
        // Row 0 was the kettle, and the removal toast names it.
        assertEquals("Electric kettle removed from your cart", ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitFor(() -> "1500 points".equals(text(cart, R.id.tvSubTotal)));

        ((Spinner) cart.findViewById(R.id.spState)).setSelection(0);
        // Choosing state 0 reloads the city list. Waiting for two entries with the expected second
        // name makes sure selection 1 picks Connaught Place and not an entry from the old list.
        AppTestSupport.waitFor(() -> city.getCount() == 2
                && "Connaught Place".equals(((CityMaster) city.getItemAtPosition(1)).getCityName()));
        city.setSelection(1);
        ((EditText) cart.findViewById(R.id.etDeliveryAddress)).setText("5 Park Street");
        ((EditText) cart.findViewById(R.id.etPinCode)).setText("110001");
        // Proceed checks the address and pincode just entered, then places the order.
        cart.findViewById(R.id.btnProceedCart).performClick();
        // Only the remaining item is ordered: 1 product for 1500 points.
        waitForToast("Your order for 1 products (1500 points) is placed.");
        AppTestSupport.waitFor(() -> rows(cart, R.id.rcvCartProducts).isEmpty());
        // Once the cart is empty, tvNoData is shown in place of the list.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvNoData).getVisibility());
        AppTestSupport.waitFor(() -> "0 points".equals(text(cart, R.id.tvSubTotal)));

        VguardCalnevikUser user = api.getUserDetails().blockingFirst();
        // After the 1500-point order, both the balance and the redeemed total read 1500.
        assertEquals("1500", user.getPointsBalance());
        assertEquals("1500", user.getRedeemedPoints());
        // The order also empties the server's cart.
        assertTrue(api.getCartProducts().blockingFirst().isEmpty());
        // The address chosen for the order becomes the user's shipping address, and the chosen
        // city is stored by the id the backend gives it, 2.
        assertEquals("5 Park Street", api.getShippingAddress().blockingFirst().address);
        assertEquals(Long.valueOf(2), api.getShippingAddress().blockingFirst().cityId);

        // A Paytm transfer after it: the history lists the order as a transfer is listed, the hub adds both up.
        Activity paytm = Robolectric.buildActivity(PaytmTransferActivity.class).setup().get();
        ((EditText) paytm.findViewById(R.id.etMobileNo)).setText("9876570002");
        ((EditText) paytm.findViewById(R.id.etPoints)).setText("50");
        paytm.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Rs. 50 will be credited to Paytm wallet 9876570002.");
        Activity history = Robolectric.buildActivity(RedemptionHistoryActivity.class).setup().get();
        RecyclerView redemptions = history.findViewById(R.id.rcvRedemptionHistory);
        // Two rows: the order placed first is child 1 and the later transfer is child 0.
        AppTestSupport.waitFor(() -> redemptions.getChildCount() == 2);
        View order = redemptions.getChildAt(1);
        assertEquals("Table fan", ((TextView) order.findViewById(R.id.tvProductName)).getText().toString());
        // The order row shows its 1500 points in the amount column with a rupee sign.
        assertEquals("₹ 1500", ((TextView) order.findViewById(R.id.tvRedAmt)).getText().toString());
        assertEquals("Pending", ((TextView) order.findViewById(R.id.tvStatus)).getText().toString());
        order.performClick();
        // Tapping a row toasts its reference, and an order's reference starts with PRODUCT.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("PRODUCT"));
        Activity hubAfter = Robolectric.buildActivity(RedeemPointActivity.class).setup().get();
        // 1500 for the order plus 50 transferred makes 1550 redeemed.
        AppTestSupport.waitFor(() -> "1550".equals(text(hubAfter, R.id.tvRedeemedPoints)));
    }

    @Test
    public void emptyAddressAndTooFewPointsAreRefused() {
        AppTestSupport.signIn("9876570003", "redeem1", "1");
        ApiService api = new ServiceFactory().createService();
        addToCart(api, "102");
        Activity cart = Robolectric.buildActivity(ViewCartActivity.class).setup().get();
        Spinner city = cart.findViewById(R.id.spCity);
        // Waits for both the single row and a city selection, so the refusals below come from the
        // missing fields and not from a screen still loading.
        AppTestSupport.waitFor(() -> rows(cart, R.id.rcvCartProducts).size() == 1 && city.getSelectedItem() != null);

        cart.findViewById(R.id.btnProceedCart).performClick();
        // The missing address is refused on the click itself, with no server call.
        assertEquals(cart.getString(R.string.redeem_enter_address), ShadowToast.getTextOfLatestToast());
        ((EditText) cart.findViewById(R.id.etDeliveryAddress)).setText("7 Lake Road");
        cart.findViewById(R.id.btnProceedCart).performClick();
        // With the address filled in, the missing pincode is the next refusal.
        assertEquals(cart.getString(R.string.redeem_enter_pincode), ShadowToast.getTextOfLatestToast());

        ((EditText) cart.findViewById(R.id.etPinCode)).setText("110002");
        // Address and pincode now pass, so the order reaches the server, which refuses it: the
        // cart needs 1500 points and the user has 500.
        cart.findViewById(R.id.btnProceedCart).performClick();
        waitForToast("Insufficient points balance: the cart needs 1500 points and you have 500.");
        // Nothing changed: the row stays, the balance is still 500 and the server cart still holds
        // the item.
        assertEquals(1, rows(cart, R.id.rcvCartProducts).size());
        assertEquals("500", api.getUserDetails().blockingFirst().getPointsBalance());
        assertEquals(1, api.getCartProducts().blockingFirst().size());
    }
}
