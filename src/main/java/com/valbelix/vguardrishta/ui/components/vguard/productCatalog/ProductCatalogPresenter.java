package com.valbelix.vguardrishta.ui.components.vguard.productCatalog;

import android.content.Context;

import app.productcatalog.ProductDetailView;
import app.auth.contract.Presenter;
import app.auth.data.SolveNorUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class ProductCatalogPresenter extends BasePresenter<ProductDetailView> implements Presenter {
    public ProductCatalogPresenter(Context context,
                                   SolveNorUseCase earningsData) {
    }

    /**
     * On attach, a present view shows the product detail straight away; nothing happens if the
     * view is null.
     */
    @Override
    public void onViewAttached() {
        ProductDetailView view = getView();
        if (view != null) {
            view.showProductDetail();
        }
    }
}
