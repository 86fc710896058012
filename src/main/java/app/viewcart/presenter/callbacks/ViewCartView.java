/*
 * Lists the calls the view-cart presenter callbacks make on their view: progress, messages,
 * success and error, product, state, district and city lists, shipping address and cart refresh.
 * It extends BaseView.
 */
package app.viewcart.presenter.callbacks;

import app.auth.contract.BaseView;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.ShippingAddress;
import com.valbelix.vguardrishta.models.StateMaster;

import java.util.ArrayList;
import java.util.List;

public interface ViewCartView extends BaseView {

    void showProgress();
    void showMessage(String message);
    void hideProgress();
    void showError(final String message);
    void showSuccess(final String message);
    void showProducts(List<ProductDetail> products);
    /**
     * The state, district and city methods take ArrayList because the handlers pass on the very
     * lists loaded from and saved to AppSession.AppData.
     */
    void showStates(ArrayList<StateMaster> states);
    void showDistricts(ArrayList<DistrictMaster> districts);
    void showCities(ArrayList<CityMaster> cities);
    void showShippingAddress(ShippingAddress shippingAddress);
    void refreshCart();

}
