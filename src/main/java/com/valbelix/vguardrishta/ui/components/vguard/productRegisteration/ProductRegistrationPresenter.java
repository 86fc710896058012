/*
 * Presenter for the product registration screen that keeps no fields and starts no requests.
 * Attaching a view only tells it to build its screen through showWhatsNewDetail.
 */
package com.valbelix.vguardrishta.ui.components.vguard.productRegisteration;

import android.content.Context;

import app.whatsnew.detail.WhatsNewDetailView;
import app.auth.contract.Presenter;
import app.auth.data.PlaceOrderUseCase;
import app.auth.data.ProductDetailUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class ProductRegistrationPresenter extends BasePresenter<WhatsNewDetailView> implements Presenter {
    public ProductRegistrationPresenter(Context context,
                                        PlaceOrderUseCase paytmData,
                                        ProductDetailUseCase productDetailData) {
    }

    @Override
    public void onViewAttached() {
        WhatsNewDetailView view = getView();
        if (view != null) {
            view.showWhatsNewDetail();
        }
    }
}
