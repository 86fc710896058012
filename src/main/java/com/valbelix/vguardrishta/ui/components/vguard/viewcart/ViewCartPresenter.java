/*
 * Runs the cart screen's server calls: the cart products, the shipping address, the state,
 * district and city lists for the address form, removing a product and placing an order. Every
 * method follows one pattern. The use case's request is wrapped by AppUtils.applySchedulers. A
 * doOnSubscribe callback runs when the request starts. A doFinally action runs once it succeeds,
 * fails or is disposed. The result goes to a handler, and an error goes to the ErrorToastHandler
 * of the same letter. Each request has its own lettered set of callbacks, A for the cart through G
 * for the order, each built with this presenter. Every subscription is added to the inherited
 * disposables.
 */
package com.valbelix.vguardrishta.ui.components.vguard.viewcart;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.CityListUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.PlaceOrderUseCase;
import app.auth.data.ProductDetailListUseCase;
import app.auth.data.ProductDetailSubmitUseCase;
import app.auth.data.ShippingAddressUseCase;
import app.base.listener.AppSession;
import app.util.AppUtils;
import app.viewcart.presenter.callbacks.CartRefreshObserverA;
import app.viewcart.presenter.callbacks.CartRefreshObserverB;
import app.viewcart.presenter.callbacks.CartRefreshObserverC;
import app.viewcart.presenter.callbacks.CartRefreshObserverD;
import app.viewcart.presenter.callbacks.CartRefreshObserverE;
import app.viewcart.presenter.callbacks.CartRefreshObserverF;
import app.viewcart.presenter.callbacks.CartRefreshObserverG;
import app.viewcart.presenter.callbacks.CityListHandler;
import app.viewcart.presenter.callbacks.DistrictListHandler;
import app.viewcart.presenter.callbacks.ErrorToastHandlerA;
import app.viewcart.presenter.callbacks.ErrorToastHandlerB;
import app.viewcart.presenter.callbacks.ErrorToastHandlerC;
import app.viewcart.presenter.callbacks.ErrorToastHandlerD;
import app.viewcart.presenter.callbacks.ErrorToastHandlerE;
import app.viewcart.presenter.callbacks.ErrorToastHandlerF;
import app.viewcart.presenter.callbacks.ErrorToastHandlerG;
import app.viewcart.presenter.callbacks.HideProgressActionA;
import app.viewcart.presenter.callbacks.HideProgressActionB;
import app.viewcart.presenter.callbacks.HideProgressActionC;
import app.viewcart.presenter.callbacks.HideProgressActionD;
import app.viewcart.presenter.callbacks.HideProgressActionE;
import app.viewcart.presenter.callbacks.HideProgressActionF;
import app.viewcart.presenter.callbacks.HideProgressActionG;
import app.viewcart.presenter.callbacks.ProductListHandler;
import app.viewcart.presenter.callbacks.ShippingAddressHandler;
import app.viewcart.presenter.callbacks.StateListHandler;
import app.viewcart.presenter.callbacks.StatusCodeHandler;
import app.viewcart.presenter.callbacks.StatusHandler;
import app.viewcart.presenter.callbacks.ViewCartView;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import java.util.ArrayList;

/**
 * The cart: its products, removing one, the shipping address with its state, district and city
 * lists, and placing the order.
 */
public final class ViewCartPresenter extends BasePresenter<ViewCartView> implements Presenter {
    public final Context context;
    public final PlaceOrderUseCase orderRepository;
    public final ProductDetailListUseCase cartRepository;
    public final ShippingAddressUseCase addressRepository;
    /**
     * The state list comes from this PincodeUseCase through its fetchStates, which loadStates
     * calls.
     */
    public final PincodeUseCase stateRepository;
    public final CityListUseCase cityRepository;
    public final DistrictListUseCase districtRepository;
    /**
     * The ProductDetailSubmitUseCase that removeItem uses; its submitProductDetail is given the
     * product to take out of the cart.
     */
    public final ProductDetailSubmitUseCase removeRepository;

    /**
     * Only stores its arguments, each in the field of the method that calls it; for example,
     * pincodeUseCase goes to stateRepository, which loadStates uses.
     */
    public ViewCartPresenter(Context context, PlaceOrderUseCase placeOrderUseCase, ProductDetailListUseCase productDetailListUseCase,
                             ShippingAddressUseCase shippingAddressUseCase, PincodeUseCase pincodeUseCase, CityListUseCase cityListUseCase,
                             DistrictListUseCase districtListUseCase, ProductDetailSubmitUseCase productDetailSubmitUseCase) {
        this.context = context;
        this.orderRepository = placeOrderUseCase;
        this.cartRepository = productDetailListUseCase;
        this.addressRepository = shippingAddressUseCase;
        this.stateRepository = pincodeUseCase;
        this.cityRepository = cityListUseCase;
        this.districtRepository = districtListUseCase;
        this.removeRepository = productDetailSubmitUseCase;
    }

    /** GET product/getCartProducts. */
    public void loadCart() {
        // HideProgressActionA sits in doFinally, so it runs after ProductListHandler or
        // ErrorToastHandlerA alike; a failed request still ends what CartRefreshObserverA started.
        disposables.add(AppUtils.applySchedulers(cartRepository.fetchCartProducts())
                .doOnSubscribe(new CartRefreshObserverA<>(this)).doFinally(new HideProgressActionA(this))
                .subscribe(new ProductListHandler<>(this), new ErrorToastHandlerA<>(this)));
    }

    /** GET user/shippingAddress. */
    public void loadShippingAddress() {
        disposables.add(AppUtils.applySchedulers(addressRepository.fetchShippingAddress())
                .doOnSubscribe(new CartRefreshObserverB<>(this)).doFinally(new HideProgressActionB(this))
                .subscribe(new ShippingAddressHandler<>(this), new ErrorToastHandlerB<>(this)));
    }

    /** GET state/; the handler appends to the stored states, so they are cleared first. */
    public void loadStates() {
        // The list is cleared synchronously before the request, so a failed request leaves the
        // stored states empty rather than holding the previous ones.
        AppSession.AppData.saveStates(new ArrayList<>());
        disposables.add(AppUtils.applySchedulers(stateRepository.fetchStates())
                .doOnSubscribe(new CartRefreshObserverC<>(this)).doFinally(new HideProgressActionC(this))
                .subscribe(new StateListHandler<>(this), new ErrorToastHandlerC<>(this)));
    }

    /** GET district/{stateId}; a new state clears the stored districts and cities. */
    public void loadDistricts(long stateId) {
        // Districts and cities are emptied together because the stored cities belong to a district
        // of the previous state. For example, after choosing state 3 and one of its districts,
        // picking state 5 leaves both lists empty until DistrictListHandler receives state 5's
        // districts. If the request fails, nothing restores them.
        AppSession.AppData.saveDistricts(new ArrayList<>());
        AppSession.AppData.saveCities(new ArrayList<>());
        disposables.add(AppUtils.applySchedulers(districtRepository.fetchDistricts(stateId))
                .doOnSubscribe(new CartRefreshObserverD<>(this)).doFinally(new HideProgressActionD(this))
                .subscribe(new DistrictListHandler<>(this), new ErrorToastHandlerD<>(this)));
    }

    /** GET city/{districtId}; a new district clears the stored cities. */
    public void loadCities(long districtId) {
        // Only cities are cleared; the current state's districts stay in place for the district
        // spinner.
        AppSession.AppData.saveCities(new ArrayList<>());
        disposables.add(AppUtils.applySchedulers(cityRepository.fetchCities(districtId))
                .doOnSubscribe(new CartRefreshObserverE<>(this)).doFinally(new HideProgressActionE(this))
                .subscribe(new CityListHandler<>(this), new ErrorToastHandlerE<>(this)));
    }

    /** POST product/removeFromCart. */
    public void removeItem(ProductDetail product) {
        // The whole ProductDetail is sent, and the answer goes to StatusCodeHandler.
        disposables.add(AppUtils.applySchedulers(removeRepository.submitProductDetail(product))
                .doOnSubscribe(new CartRefreshObserverF<>(this)).doFinally(new HideProgressActionF(this))
                .subscribe(new StatusCodeHandler<>(this), new ErrorToastHandlerF<>(this)));
    }

    /** POST order/product. */
    public void placeOrder(ProductOrder order) {
        // The order's answer goes to StatusHandler, a different handler from removeItem's
        // StatusCodeHandler.
        disposables.add(AppUtils.applySchedulers(orderRepository.placeOrder(order))
                .doOnSubscribe(new CartRefreshObserverG<>(this)).doFinally(new HideProgressActionG(this))
                .subscribe(new StatusHandler<>(this), new ErrorToastHandlerG<>(this)));
    }
}
