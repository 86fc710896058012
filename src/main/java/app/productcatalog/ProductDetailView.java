/*
 * View contract for product detail screens: show the detail, show a list of products, or show an
 * error text.
 */
package app.productcatalog;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.List;

public interface ProductDetailView extends BaseView {

    void showProductDetail();

    void showProducts(List<ProductDetail> products);

    void showError(String error);
}
