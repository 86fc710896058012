/*
 * Runs the product-registration form's server work. Each request method passes a use-case call
 * through AppUtils.applySchedulers, keeps the subscription in disposables, and reports results
 * through handler classes that are given this presenter. The product list, the customer lookup and
 * the retailer mobile check show progress: StartProgressConsumer runs on subscribe and
 * FinishProgressAction runs on completion, error or disposal. The pin-code and state/district
 * lookups show no progress. Every stream sends its errors to FormErrorConsumer. registerProduct
 * alone uses RegistrationUploadTask instead of a stream.
 */
package com.valbelix.vguardrishta.ui.components.vguard.registerProduct;

import android.content.Context;

import app.auth.data.DistrictListUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.RemoteProductListUseCase;
import app.ui.registerproduct.handlers.CustomerDetailsConsumer;
import app.ui.registerproduct.handlers.FinishProgressAction;
import app.ui.registerproduct.handlers.FormErrorConsumer;
import app.ui.registerproduct.handlers.MobileValidationConsumer;
import app.ui.registerproduct.handlers.ProductListConsumer;
import app.ui.registerproduct.handlers.RegisterProductView;
import app.ui.registerproduct.handlers.RegistrationUploadTask;
import app.ui.registerproduct.handlers.StartProgressConsumer;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

/**
 * Registers a product sold: the product list, the customer found by mobile number, the pin codes
 * and their state and district, the dealer's mobile check, then the upload of the registration.
 */
public final class RegisterProductPresenter extends BasePresenter<RegisterProductView> {
    /**
     * Public and final: set once in the constructor and readable by any class that holds the
     * presenter.
     */
    public final Context context;
    public final RemoteProductListUseCase repository;
    public final PincodeUseCase pincodeUseCase;
    public final DistrictListUseCase districtListUseCase;

    public RegisterProductPresenter(Context context, RemoteProductListUseCase repository,
                                    PincodeUseCase pincodeUseCase, DistrictListUseCase districtListUseCase) {
        this.context = context;
        this.repository = repository;
        this.pincodeUseCase = pincodeUseCase;
        this.districtListUseCase = districtListUseCase;
    }

    @Override
    public void onViewAttached() {
        RegisterProductView view = getView();
        // getView can return null, so resetView runs only while a view is attached.
        if (view != null) {
            view.resetView();
        }
    }

    public void getProducts() {
        // doFinally fires on success, error and disposal alike, so the progress started by
        // doOnSubscribe is always ended.
        disposables.add(AppUtils.applySchedulers(repository.getProducts())
                .doOnSubscribe(new StartProgressConsumer<>(this))
                .doFinally(new FinishProgressAction(this))
                .subscribe(new ProductListConsumer<>(this), new FormErrorConsumer<>(this)));
    }

    public void getCustomerDetails(String mobileNo) {
        // Looks up the customer by mobile number, with the same progress bracket as getProducts;
        // CustomerDetailsConsumer receives the details.
        disposables.add(AppUtils.applySchedulers(repository.getCustomerDetails(mobileNo))
                .doOnSubscribe(new StartProgressConsumer<>(this))
                .doFinally(new FinishProgressAction(this))
                .subscribe(new CustomerDetailsConsumer<>(this), new FormErrorConsumer<>(this)));
    }

    /** The pin codes starting with pinCode; showList opens the dropdown with them. */
    public void getPincodes(String pinCode, boolean showList) {
        // Unlike getProducts, this lookup has no progress bracket. showList is passed through, so
        // a false value fills the suggestions without opening the dropdown.
        disposables.add(AppUtils.applySchedulers(districtListUseCase.getCrmPinCodes(pinCode))
                .subscribe(list -> {
                    // The view is read again at delivery time; if it has detached by then, the
                    // list is dropped.
                    RegisterProductView view = getView();
                    if (view != null) {
                        view.showPincodes(list, showList);
                    }
                }, new FormErrorConsumer<>(this)));
    }

    /** The state, district and city of a full pin code; enabled says the fields stay editable. */
    public void getStateDistrict(String pinCode, boolean enabled) {
        // The lookup result goes to showWarrantyDetails as one value, together with the enabled
        // flag the caller passed.
        disposables.add(AppUtils.applySchedulers(districtListUseCase.getStateDistrictByPinCode(pinCode))
                .subscribe(triple -> {
                    RegisterProductView view = getView();
                    if (view != null) {
                        view.showWarrantyDetails(triple, enabled);
                    }
                }, new FormErrorConsumer<>(this)));
    }

    public void checkRetailerMobile(String mobileNumber, String category) {
        // The mobile number is checked together with the category; MobileValidationConsumer
        // handles the reply, with progress shown during the request.
        disposables.add(AppUtils.applySchedulers(repository.checkRetailerMobile(mobileNumber, category))
                .doOnSubscribe(new StartProgressConsumer<>(this))
                .doFinally(new FinishProgressAction(this))
                .subscribe(new MobileValidationConsumer<>(this), new FormErrorConsumer<>(this)));
    }

    /** Reads the photos into the registration and sends it. */
    public void registerProduct(CustomerDetailsRegistration cdr) {
        // Runs as a task, not a stream, so it is not added to disposables.
        new RegistrationUploadTask(this, cdr, false).execute();
    }
}
