/*
 * Serves retailer-side product lookups and mobile checks straight from an injected ServiceFactory,
 * without a ModelHolder. It covers category deals, registrable products, a retailer mobile check
 * and a customer lookup by mobile number. Each method asks the factory for a service and returns
 * its Observable unchanged.
 */
package app.auth.data;

import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.Category;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.models.MobileValidation;
import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;

public final class RemoteProductListUseCase extends ParamUseCase<Unit, Observable<List<? extends ProductDetail>>> {
    public final ServiceFactory serviceFactory;

    public RemoteProductListUseCase(ServiceFactory serviceFactory) {
        // There is no null check here, unlike in the holder-based classes. A null factory fails
        // only when a method first calls createService.
        this.serviceFactory = serviceFactory;
    }

    /** The product categories a retailer may deal in (product/retCategoryDealIn). */
    public final Observable<List<Category>> getRetailerCategoryDeals() {
        return this.serviceFactory.createService().getRetailerCategoryDeals();
    }

    /** The products a registration can be for. */
    public final Observable<List<ProductDetail>> getProducts() {
        return serviceFactory.createService().getRetailerCategories();
    }

    /**
     * Both strings go to the service unchecked, mobile number first and category second.
     */
    public final Observable<MobileValidation> checkRetailerMobile(String mobileNumber, String category) {
        return serviceFactory.createService().checkRetailerMobile(mobileNumber, category);
    }

    /** The customer registered before under this mobile number. */
    public final Observable<CustomerDetailsRegistration> getCustomerDetails(String mobileNo) {
        return serviceFactory.createService().getCustomerDetails(mobileNo);
    }
}
