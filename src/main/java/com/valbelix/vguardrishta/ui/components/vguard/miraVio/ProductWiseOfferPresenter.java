/*
 * Fetches the product-wise offer list and reports progress, result, failure and completion to the
 * attached view through helper callback objects. Attaching a view puts it in its idle state and
 * starts the fetch at once. The subscription is kept in the inherited disposables collection.
 */
package com.valbelix.vguardrishta.ui.components.vguard.miraVio;

import android.content.Context;

import app.offers.OfferErrorConsumer;
import app.offers.OfferHideProgressAction;
import app.offers.OfferListConsumer;
import app.offers.OfferShowProgressConsumer;
import app.offers.OfferView;
import app.util.AppUtils;
import app.auth.contract.Presenter;
import app.auth.data.MiraVioUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class ProductWiseOfferPresenter extends BasePresenter<OfferView> implements Presenter {

    public final MiraVioUseCase offerData;

    public final Context context;

    public ProductWiseOfferPresenter(MiraVioUseCase offerData,
                                     Context context) {
        this.offerData = offerData;
        this.context = context;
    }

    @Override
    public void onViewAttached() {
        OfferView views = getView();
        if (views != null) {
            views.showIdle();
        }
        // The load runs on every attach, even when getView() returned null just before.
        loadOffers();
    }

    public void loadOffers() {
        disposables.add(AppUtils.applySchedulers(offerData.getMiraVio())
                .doOnSubscribe(new OfferShowProgressConsumer<>(this))
                .doFinally(new OfferHideProgressAction(this))
                .subscribe(new OfferListConsumer<>(this), new OfferErrorConsumer<>(this)));
    }
}
