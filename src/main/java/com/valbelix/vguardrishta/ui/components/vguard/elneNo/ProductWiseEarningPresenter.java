/*
 * Loads the member's product-wise earnings and reports start, result, failure and completion to
 * the attached view through helper callback objects, each given this presenter. Attaching a view
 * only switches it to its content state, so loadEarnings must be called separately to fetch data.
 * Each request's subscription goes into the inherited disposables collection.
 */
package com.valbelix.vguardrishta.ui.components.vguard.elneNo;

import android.content.Context;

import app.elneno.ProductWiseEarningCompleteAction;
import app.elneno.ProductWiseEarningErrorConsumer;
import app.elneno.ProductWiseEarningListConsumer;
import app.elneno.ProductWiseEarningStartConsumer;
import app.elneno.ProductWiseEarningView;
import app.util.AppUtils;
import app.auth.contract.Presenter;
import app.auth.data.ProductWiseEarningUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class ProductWiseEarningPresenter extends BasePresenter<ProductWiseEarningView> implements Presenter {

    public final ProductWiseEarningUseCase earningsData;

    public final Context context;

    public ProductWiseEarningPresenter(Context context,
                                       ProductWiseEarningUseCase earningsData) {
        this.context = context;
        this.earningsData = earningsData;
    }

    @Override
    public void onViewAttached() {
        ProductWiseEarningView views = getView();
        if (views != null)
            views.showContent();
    }

    /** The member's scanned coupons with their points (GET product/getProductWiseEarning). */
    public void loadEarnings() {
        // The call goes straight to the service created from the use case's repository model, not
        // through a use-case method. The start hook runs when the stream is subscribed, and the
        // finish hook runs after success, error or disposal, so completion handling happens
        // exactly once whichever way the request ends.
        disposables.add(AppUtils.applySchedulers(earningsData.dataRepository.model.createService().getElneNo())
                .doOnSubscribe(new ProductWiseEarningStartConsumer<>(this))
                .doFinally(new ProductWiseEarningCompleteAction(this))
                .subscribe(new ProductWiseEarningListConsumer<>(this), new ProductWiseEarningErrorConsumer<>(this)));
    }
}
