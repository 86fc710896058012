/*
 * Loads the products of one offer, identified by its id, and reports loading, result, failure and
 * completion to the attached view through helper callback objects. Attaching a view only switches
 * it to its content state, so loadDetail must be called with an offer id to fetch anything. Each
 * subscription is added to the inherited disposables collection.
 */
package com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail;

import android.content.Context;

import app.miravio.MiraVioCompleteAction;
import app.miravio.MiraVioErrorConsumer;
import app.miravio.MiraVioListConsumer;
import app.miravio.MiraVioStartConsumer;
import app.miravio.MiraVioView;
import app.util.AppUtils;
import app.auth.contract.Presenter;
import app.auth.data.MiraVioUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class MiraVioDetailPresenter extends BasePresenter<MiraVioView> implements Presenter {

    public final MiraVioUseCase offerDetailData;

    public final Context context;

    public MiraVioDetailPresenter(Context context,
                                            MiraVioUseCase offerDetailData) {
        this.context = context;
        this.offerDetailData = offerDetailData;
    }

    @Override
    public void onViewAttached() {
        MiraVioView view = getView();
        if (view != null) {
            view.showContent();
        }
    }

    /** The products of the offer. */
    public void loadDetail(String offerId) {
        // The offer id goes to the use case as given, with no local check. The finish hook runs
        // after success, error or disposal.
        disposables.add(AppUtils.applySchedulers(offerDetailData.getMiraVioDetail(offerId))
                .doOnSubscribe(new MiraVioStartConsumer<>(this))
                .doFinally(new MiraVioCompleteAction(this))
                .subscribe(new MiraVioListConsumer<>(this), new MiraVioErrorConsumer<>(this)));
    }
}
