package app.redeem;

import static app.redeem.RedeemCatalogueTest.rows;
import static app.redeem.RedeemCatalogueTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiService;
import app.network.ServiceFactory;
import app.testing.AppTestSupport;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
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

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    private static void addToCart(ApiService api, String productId) {
        ProductDetail product = new ProductDetail();
        product.productId = productId;
        assertEquals(200, api.addToCart(product).blockingFirst().getCode());
    }

    private static void waitForToast(String text) {
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void removeAnItemPickTheAddressAndPlaceTheOrder() {
        AppTestSupport.signIn("9876570002", "redeem1", "1");
        ApiService api = new ServiceFactory().createService();
        addToCart(api, "101");
        addToCart(api, "102");
        Activity cart = Robolectric.buildActivity(ViewCartActivity.class).setup().get();
        AppTestSupport.waitFor(() -> rows(cart, R.id.rcvCartProducts).size() == 2);
        AppTestSupport.waitFor(() -> "2400 points".equals(text(cart, R.id.tvSubTotal)));
        Spinner city = cart.findViewById(R.id.spCity);
        AppTestSupport.waitFor(() -> city.getSelectedItem() != null
                && "Bengaluru".equals(((CityMaster) city.getSelectedItem()).getCityName()));
        assertEquals("12 MG Road", text(cart, R.id.etDeliveryAddress));

        RecyclerView list = cart.findViewById(R.id.rcvCartProducts);
        RedeemCatalogueTest.shown(list, 0).itemView.findViewById(R.id.ivRemoveCart).performClick();
        AppTestSupport.waitFor(() -> rows(cart, R.id.rcvCartProducts).size() == 1);
        assertEquals("Electric kettle removed from your cart", ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitFor(() -> "1500 points".equals(text(cart, R.id.tvSubTotal)));

        ((Spinner) cart.findViewById(R.id.spState)).setSelection(0);
        AppTestSupport.waitFor(() -> city.getCount() == 2
                && "Connaught Place".equals(((CityMaster) city.getItemAtPosition(1)).getCityName()));
        city.setSelection(1);
        ((EditText) cart.findViewById(R.id.etDeliveryAddress)).setText("5 Park Street");
        ((EditText) cart.findViewById(R.id.etPinCode)).setText("110001");
        cart.findViewById(R.id.btnProceedCart).performClick();
        waitForToast("Your order for 1 products (1500 points) is placed.");
        AppTestSupport.waitFor(() -> rows(cart, R.id.rcvCartProducts).isEmpty());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvNoData).getVisibility());
        AppTestSupport.waitFor(() -> "0 points".equals(text(cart, R.id.tvSubTotal)));

        VguardCalnevikUser user = api.getUserDetails().blockingFirst();
        assertEquals("1500", user.getPointsBalance());
        assertEquals("1500", user.getRedeemedPoints());
        assertTrue(api.getCartProducts().blockingFirst().isEmpty());
        assertEquals("5 Park Street", api.getShippingAddress().blockingFirst().address);
        assertEquals(Long.valueOf(2), api.getShippingAddress().blockingFirst().cityId);
    }

    @Test
    public void emptyAddressAndTooFewPointsAreRefused() {
        AppTestSupport.signIn("9876570003", "redeem1", "1");
        ApiService api = new ServiceFactory().createService();
        addToCart(api, "102");
        Activity cart = Robolectric.buildActivity(ViewCartActivity.class).setup().get();
        Spinner city = cart.findViewById(R.id.spCity);
        AppTestSupport.waitFor(() -> rows(cart, R.id.rcvCartProducts).size() == 1 && city.getSelectedItem() != null);

        cart.findViewById(R.id.btnProceedCart).performClick();
        assertEquals(cart.getString(R.string.redeem_enter_address), ShadowToast.getTextOfLatestToast());
        ((EditText) cart.findViewById(R.id.etDeliveryAddress)).setText("7 Lake Road");
        cart.findViewById(R.id.btnProceedCart).performClick();
        assertEquals(cart.getString(R.string.redeem_enter_pincode), ShadowToast.getTextOfLatestToast());

        ((EditText) cart.findViewById(R.id.etPinCode)).setText("110002");
        cart.findViewById(R.id.btnProceedCart).performClick();
        waitForToast("Insufficient points balance: the cart needs 1500 points and you have 500.");
        assertEquals(1, rows(cart, R.id.rcvCartProducts).size());
        assertEquals("500", api.getUserDetails().blockingFirst().getPointsBalance());
        assertEquals(1, api.getCartProducts().blockingFirst().size());
    }
}
