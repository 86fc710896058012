/*
 * Loads the product catalogue and hands the resulting product list to the attached view. Unlike
 * the other presenters here, it attaches no progress hooks, so the view gets no loading state from
 * this class. Attaching a view only shows its detail layout, and loadCatalog must be called
 * separately.
 */
package com.valbelix.vguardrishta.ui.components.vguard.productCatalog;

import android.content.Context;

import app.productcatalog.ProductDetailView;
import app.auth.contract.Presenter;
import app.auth.data.SolveNorUseCase;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class ProductCatalogPresenter extends BasePresenter<ProductDetailView> implements Presenter {
    public final Context context;
    public final SolveNorUseCase catalogRepository;

    public ProductCatalogPresenter(Context context,
                                   SolveNorUseCase earningsData) {
        this.context = context;
        this.catalogRepository = earningsData;
    }

    @Override
    public void onViewAttached() {
        ProductDetailView view = getView();
        if (view != null) {
            view.showProductDetail();
        }
    }

    /** The product catalogue (GET product/getVguardProdCatalog), shown as a list. */
    public void loadCatalog() {
        // Both the success and error lambdas re-read getView(), because the view may detach before
        // the reply arrives. Any failure shows only the generic something_wrong text.
        disposables.add(AppUtils.applySchedulers(catalogRepository.fetchProductCatalog()).subscribe(products -> {
            ProductDetailView view = getView();
            if (view != null) {
                view.showProducts(products);
            }
        }, error -> {
            ProductDetailView view = getView();
            if (view != null) {
                view.showError(context.getString(R.string.something_wrong));
            }
        }));
    }
}
