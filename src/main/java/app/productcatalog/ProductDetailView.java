package app.productcatalog;

import app.auth.contract.BaseView;

/**
 * Screen contract for a single product's detail view, built on BaseView.
 */
public interface ProductDetailView extends BaseView {

    void showProductDetail();
}
