/*
 * Shows the reward catalogue: a category spinner, a sort spinner and a product list with a cart
 * badge. resetView wires everything, fills the sort options from a string array, and starts
 * loading categories and the unfiltered products. Spinner changes reach filterProducts only when
 * the category/sort pair changes. Tapping a product goes to presenter.toggleCart, whose answer
 * arrives in updateProductAt. The cart map is kept in step with each product's selected flag, and
 * setEmptyState shows the entry count and the points total.
 */
package com.valbelix.vguardrishta.ui.components.vguard.evbeza;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.evbeza.rx.EvbeZaView;
import app.evbeza.rx.OffersAdapter;
import app.spinner.GenericSpinnerAdapter;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Category;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.ProductRequest;
import com.valbelix.vguardrishta.models.ProductSort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The reward catalogue: a category and a sort spinner over the products; a tap puts a product in
 * the cart or takes it out, and the cart badge counts what is in it.
 */
public final class EvbeZaActivity extends BaseActivity<EvbeZaView, Object> implements EvbeZaView, AdapterView.OnItemSelectedListener {
    public EvbeZaPresenter presenter;
    private OffersAdapter adapter;
    private Spinner spCategory;
    private Spinner spSort;
    /**
     * Holds the category/sort pair last requested, as "categoryId/sortId", for example "-1/1" for
     * all categories with the first sort.
     */
    private String shownFilter;
    /** Points of each product known to be in the cart, by product id. */
    private final Map<String, Integer> cart = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_evbeza;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectEvbeZaActivity(this);
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    public void resetView() {
        // The tap passes the adapter's current items and the row position, so the presenter can
        // change that product and report back through updateProductAt.
        adapter = new OffersAdapter((product, position) -> {
            presenter.toggleCart(product, adapter.items, position);
            return Unit.INSTANCE;
        });
        RecyclerView list = findViewById(R.id.rcvProducts);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        spCategory = findViewById(R.id.spProdCategory);
        spSort = findViewById(R.id.spSort);
        // Sort ids are the option's 1-based position. With three options, the first gets 1 and the
        // third gets 3, and the request sends that number as a string.
        String[] sorts = getResources().getStringArray(R.array.redeem_sort_options);
        Object[] sortItems = new Object[sorts.length];
        for (int i = 0; i < sorts.length; i++) {
            ProductSort sort = new ProductSort();
            sort.setSortId(i + 1);
            sort.setStrSort(sorts[i]);
            sortItems[i] = sort;
        }
        spSort.setAdapter(new GenericSpinnerAdapter(this, android.R.layout.simple_spinner_item, sortItems, "sort"));
        spSort.setOnItemSelectedListener(this);
        // The cart screen is started by its class name, not by a class reference.
        findViewById(R.id.flViewCart).setOnClickListener(view -> startActivity(
                new Intent().setClassName(this, "com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartActivity")));
        // shownFilter is set to "-1/1" before the first load. When the sort spinner reports its
        // first selection, the category is still null (so "-1") and the sort id is 1. That gives
        // the same key, so no second request is sent for the same list.
        presenter.loadCategories();
        shownFilter = "-1/1";
        presenter.loadProducts(request("-1", "1"));
    }

    private static ProductRequest request(String categoryId, String sortId) {
        ProductRequest request = new ProductRequest();
        request.setCategoryId(categoryId);
        request.setSortId(sortId);
        return request;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners, so it reads both current selections instead of
        // relying on the parent that fired.
        Category category = (Category) spCategory.getSelectedItem();
        String categoryId = category == null ? "-1" : String.valueOf(category.getProdCatId());
        String sortId = String.valueOf(((ProductSort) spSort.getSelectedItem()).getSortId());
        // Only a changed pair is requested. For example, moving from "-1/1" to category 4 gives
        // "4/1" and triggers filterProducts, while reselecting the same entry does nothing.
        if (!(categoryId + "/" + sortId).equals(shownFilter)) {
            shownFilter = categoryId + "/" + sortId;
            presenter.filterProducts(request(categoryId, sortId));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void showCategories(ArrayList<Category> categories) {
        // The listener is attached after the adapter is set, so the category spinner's first
        // selection is handled like any other change.
        spCategory.setAdapter(new GenericSpinnerAdapter(this, android.R.layout.simple_spinner_item, categories.toArray(), "category"));
        spCategory.setOnItemSelectedListener(this);
    }

    @Override
    public void showProducts(List<ProductDetail> products) {
        // A copy is taken so that the initial load and filtered loads share one path, and
        // adapter.items is an ArrayList either way.
        showFilteredProducts(new ArrayList<>(products));
    }

    @Override
    public void showFilteredProducts(ArrayList<ProductDetail> products) {
        adapter.items = products;
        adapter.notifyDataSetChanged();
        // The cart is updated only from products in this list. Products chosen under another
        // filter stay counted even when they are not shown.
        for (ProductDetail product : products) {
            noteCart(product);
        }
        setEmptyState(products.isEmpty());
    }

    @Override
    public void updateProductAt(List<ProductDetail> products, int position, ProductDetail product) {
        // Only the changed row is redrawn, while the cart entry and the badge totals are kept up
        // to date through noteCart.
        noteCart(product);
        adapter.notifyItemChanged(position);
    }

    /**
     * Entries are keyed by product id, so a product selected twice is counted once, and
     * deselecting it removes its entry whatever its points were.
     */
    private void noteCart(ProductDetail product) {
        if (product.isSelected()) {
            cart.put(product.getProductId(), product.getPoints());
        } else {
            cart.remove(product.getProductId());
        }
    }

    /** Shows the empty view when no product is listed, and the cart badge. */
    @Override
    public void setEmptyState(boolean showEmptyState) {
        // The empty view follows adapter.items itself, so it matches what the list actually shows.
        findViewById(R.id.tvNoData).setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        // The badge shows the number of entries and the sum of their points. For example, products
        // worth 500 and 250 show "2" and 750.
        int points = 0;
        for (Integer value : cart.values()) {
            points += value;
        }
        ((TextView) findViewById(R.id.tvCartCount)).setText(String.valueOf(cart.size()));
        ((TextView) findViewById(R.id.tvCartPoints)).setText(getString(R.string.redeem_points_value, points));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }

    /**
     * The progress bar appears while products change and is hidden by hideProgress, which
     * stopLoading also calls.
     */
    @Override
    public void onProductsChanged() {
        findViewById(R.id.llProgressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.llProgressBar).setVisibility(View.GONE);
    }

    @Override
    public void stopLoading() {
        hideProgress();
    }
}
