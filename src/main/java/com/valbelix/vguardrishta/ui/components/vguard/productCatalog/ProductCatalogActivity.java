/*
 * Shows the product catalogue as a list and opens a dialog with one product's name, description
 * and points when a row is tapped. showProductDetail builds the adapter and list and only then
 * asks the presenter to load. The presenter answers through showProducts or showError. The adapter
 * exists only after showProductDetail has run, so showProducts relies on that call coming first.
 */
package com.valbelix.vguardrishta.ui.components.vguard.productCatalog;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.productcatalog.ProductCatalogAdapter;
import app.productcatalog.ProductDetailView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.List;

import kotlin.Unit;

/** The product catalogue: the products a member earns points on; a tap opens the product. */
public final class ProductCatalogActivity extends BaseActivity<ProductDetailView, Object> implements ProductDetailView {
    /**
     * Filled by the injection in setupViews; createPresenter hands back whatever the field holds
     * at that moment.
     */
    public ProductCatalogPresenter presenter;
    private ProductCatalogAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_catalog;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectProductCatalogActivity(this);
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    public void showProductDetail() {
        // The adapter calls openProduct with the tapped product; openProduct returns kotlin Unit
        // to match the callback type the adapter takes.
        adapter = new ProductCatalogAdapter(this::openProduct);
        RecyclerView list = findViewById(R.id.rcvProducts);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so the results always have a list to
        // land in.
        presenter.loadCatalog();
    }

    private Unit openProduct(ProductDetail product) {
        // redeem_product_detail is formatted with the description and the points as its two
        // arguments; the OK button only closes the dialog.
        new AlertDialog.Builder(this).setTitle(product.getProductName())
                .setMessage(getString(R.string.redeem_product_detail, product.getProductDesc(), product.getPoints()))
                .setPositiveButton(android.R.string.ok, null).show();
        return Unit.INSTANCE;
    }

    @Override
    public void showProducts(List<ProductDetail> products) {
        // Replaces the adapter's list as a whole and redraws every row; the empty-state text shows
        // only when the new list is empty.
        adapter.items = products;
        adapter.notifyDataSetChanged();
        ((TextView) findViewById(R.id.tvNoData)).setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }
}
