/*
 * Screen operations that the register product handlers call on the view. Every handler in this
 * package obtains the view through presenter.getView() and skips the call when that returns null.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.models.MobileValidation;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.List;

import app.auth.contract.BaseView;
import kotlin.Triple;

public interface RegisterProductView extends BaseView {

    void showCustomerDetails(CustomerDetailsRegistration registration);

    void showCouponResponse(CouponResponse response);

    void showProductDetails(List<ProductDetail> products);

    void showPincodes(List<PincodeDetails> pincodes, boolean showList);

    void resetView();

    /**
     * Receives localized resource strings, such as the customer-not-found and file-upload
     * messages.
     */
    void showError(String message);

    void showProgress();

    void hideProgress();

    void showWarrantyDetails(Triple<String, String, String> triple, boolean enabled);

    void onRequestFailed();

    void showMobileValidation(MobileValidation validation);

    /**
     * Receives the error text carried by a CouponResponse whose error code is not 1.
     */
    void showErrorMessage(String msg);
}
