/*
 * Lists the member's cart with its points total, lets a product be removed, and collects a
 * shipping address before placing an order for those points. initUI wires the list and pickers and
 * asks the presenter for the cart, the saved address and the states; the answers may come back in
 * any order. The address is kept in shownAddress, so each picker selects its saved entry whenever
 * its list lands. onItemSelected chains state to districts and district to cities, guarded by the
 * last loaded ids. proceed validates the form and builds a ProductOrder from the picked ids, the
 * stored user and total, then sends it.
 */
package com.valbelix.vguardrishta.ui.components.vguard.viewcart;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.base.core.ui.components.screens.viewcart.adapter.CartProductsAdapter;
import app.spinner.GenericSpinnerAdapter;
import app.viewcart.presenter.callbacks.ViewCartView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.models.ShippingAddress;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import kotlin.Unit;

/**
 * The cart: its products and their total, a remove button per product, the shipping address with
 * state, district and city, and the button that places the order.
 */
public final class ViewCartActivity extends BaseActivity<ViewCartView, Object> implements ViewCartView, AdapterView.OnItemSelectedListener {
    public ViewCartPresenter presenter;
    private CartProductsAdapter adapter;
    private Spinner spState;
    private Spinner spDist;
    private Spinner spCity;
    /**
     * Sum of the shown products' points. showProducts recomputes it, and proceed sends it as the
     * order's points.
     */
    private int total;
    /** The address on file: its state, district and city are chosen once their lists arrive. */
    private ShippingAddress shownAddress;
    /**
     * The last state and district whose children were requested, so selecting the same item again
     * loads nothing.
     */
    private Long loadedStateId;
    private Long loadedDistrictId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_cart;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectViewCartActivity(this);
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    public void initUI() {
        // The remove callback is a Kotlin function, so it has to return Unit.INSTANCE.
        adapter = new CartProductsAdapter(product -> {
            presenter.removeItem(product);
            return Unit.INSTANCE;
        });
        RecyclerView list = findViewById(R.id.rcvCartProducts);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        spState = findViewById(R.id.spState);
        spDist = findViewById(R.id.spDist);
        spCity = findViewById(R.id.spCity);
        findViewById(R.id.btnProceedCart).setOnClickListener(view -> proceed());
        // Cart, address and states are requested together; nothing here waits for one answer
        // before asking for the next.
        reloadCart();
        presenter.loadShippingAddress();
        presenter.loadStates();
    }

    /** Shows the cart as empty until the server's list (if it holds any product) arrives. */
    private void reloadCart() {
        // Clears the list, count and total at once, so an old cart is neither shown nor ordered
        // while the new one loads.
        showProducts(new ArrayList<>());
        presenter.loadCart();
    }

    private void proceed() {
        String address = ((EditText) findViewById(R.id.etDeliveryAddress)).getText().toString().trim();
        String pinCode = ((EditText) findViewById(R.id.etPinCode)).getText().toString().trim();
        CityMaster city = (CityMaster) spCity.getSelectedItem();
        if (address.isEmpty()) {
            showError(getString(R.string.redeem_enter_address));
        } else if (!pinCode.matches("[0-9]{6}")) {
            showError(getString(R.string.redeem_enter_pincode));
        } else if (city == null) {
            showError(getString(R.string.redeem_select_city));
        } else {
            ShippingAddress shippingAddress = new ShippingAddress();
            shippingAddress.address = address;
            shippingAddress.pinCode = pinCode;
            shippingAddress.stateId = ((StateMaster) spState.getSelectedItem()).getId();
            shippingAddress.districtId = ((DistrictMaster) spDist.getSelectedItem()).getId();
            shippingAddress.cityId = city.getId();
            ProductOrder order = new ProductOrder();
            // The user is read from Paper storage under key_calnevik_user; without one, the order
            // goes out with no user id, mobile number or role.
            VguardCalnevikUser user = Paper.book().read("key_calnevik_user");
            if (user != null) {
                order.setUserId(user.getUserId());
                order.setMobileNo(user.getMobileNo());
                order.setRoleId(user.getRoleId());
            }
            // The points come from total: products of 500 and 250 points send "750".
            order.setPoints(String.valueOf(total));
            order.setShippingAddress(shippingAddress);
            presenter.placeOrder(order);
        }
    }

    @Override
    public void showProducts(List<ProductDetail> products) {
        adapter.items = products;
        adapter.notifyDataSetChanged();
        // total is reset before summing, so each call counts only the new list.
        total = 0;
        for (ProductDetail product : products) {
            total += product.getPoints();
        }
        ((TextView) findViewById(R.id.tvCartCount)).setText(getString(R.string.redeem_cart_items, products.size()));
        ((TextView) findViewById(R.id.tvSubTotal)).setText(getString(R.string.redeem_points_value, total));
        findViewById(R.id.tvNoData).setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showShippingAddress(ShippingAddress shippingAddress) {
        shownAddress = shippingAddress;
        ((EditText) findViewById(R.id.etDeliveryAddress)).setText(shippingAddress.address);
        ((EditText) findViewById(R.id.etPinCode)).setText(shippingAddress.pinCode);
        // The lists may have come first: their selection follows the address now
        select(spState, item -> ((StateMaster) item).getId(), shippingAddress.stateId);
        select(spDist, item -> ((DistrictMaster) item).getId(), shippingAddress.districtId);
        select(spCity, item -> ((CityMaster) item).getId(), shippingAddress.cityId);
    }

    /** Selects the spinner's item with this id, if it shows one. */
    private static void select(Spinner spinner, Function<Object, Long> idOf, Long id) {
        // The adapter is checked again on every pass; with no adapter the loop does nothing.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            // Every matching index is selected in turn, so the last match wins. Objects.equals
            // also lets a null id match an item whose id is null.
            if (Objects.equals(idOf.apply(spinner.getAdapter().getItem(i)), id)) spinner.setSelection(i);
        }
    }

    @Override
    public void showStates(ArrayList<StateMaster> states) {
        spState.setAdapter(new GenericSpinnerAdapter(this, android.R.layout.simple_spinner_item, states.toArray(), "state"));
        // If the address arrived first, its state is selected here once the list exists; the
        // listener is attached only after that.
        if (shownAddress != null) select(spState, item -> ((StateMaster) item).getId(), shownAddress.stateId);
        spState.setOnItemSelectedListener(this);
    }

    @Override
    public void showDistricts(ArrayList<DistrictMaster> districts) {
        spDist.setAdapter(new GenericSpinnerAdapter(this, android.R.layout.simple_spinner_item, districts.toArray(), "districtName"));
        if (shownAddress != null) select(spDist, item -> ((DistrictMaster) item).getId(), shownAddress.districtId);
        spDist.setOnItemSelectedListener(this);
    }

    @Override
    public void showCities(ArrayList<CityMaster> cities) {
        spCity.setAdapter(new GenericSpinnerAdapter(this, android.R.layout.simple_spinner_item, cities.toArray(), "city"));
        // Cities get no listener, since choosing a city loads nothing.
        if (shownAddress != null) select(spCity, item -> ((CityMaster) item).getId(), shownAddress.cityId);
    }

    /** A state loads its districts, a district its cities; choosing again what is loaded does nothing. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == spState) {
            Long stateId = ((StateMaster) spState.getSelectedItem()).getId();
            // Choosing the state already loaded makes no request; for example, state 7 when
            // loadedStateId is 7.
            if (!stateId.equals(loadedStateId)) {
                loadedStateId = stateId;
                // Clearing the district id lets a district with the same id in the new state still
                // load its cities. The city picker stays empty until they arrive.
                loadedDistrictId = null;
                showCities(new ArrayList<>());
                presenter.loadDistricts(stateId);
            }
        } else if (parent == spDist) {
            Long districtId = ((DistrictMaster) spDist.getSelectedItem()).getId();
            // Same guard as for states: selecting the district already loaded makes no request.
            if (!districtId.equals(loadedDistrictId)) {
                loadedDistrictId = districtId;
                presenter.loadCities(districtId);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void showSuccess(String message) {
        showMessage(message);
        // After a success message the cart is loaded again, and the list is emptied first.
        reloadCart();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // showProgress and refreshCart both only show the progress bar; hideProgress hides it.
        refreshCart();
    }

    @Override
    public void refreshCart() {
        findViewById(R.id.llProgressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.llProgressBar).setVisibility(View.GONE);
    }
}
