package com.valbelix.vguardrishta.ui.components.vguard.miraVio;

import android.content.Context;

import app.offers.OfferView;
import app.auth.contract.Presenter;
import app.auth.data.MiraVioUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class ProductWiseOfferPresenter extends BasePresenter<OfferView> implements Presenter {

    public final MiraVioUseCase offerData;

    public final Context context;

    /**
     * The parameter order differs from the sibling presenters: the use case comes first, then the
     * context.
     */
    public ProductWiseOfferPresenter(MiraVioUseCase offerData,
                                     Context context) {
        this.offerData = offerData;
        this.context = context;
    }

    /**
     * A present view starts in its idle state; without one, nothing happens.
     */
    @Override
    public void onViewAttached() {
        OfferView views = getView();
        if (views != null) {
            views.showIdle();
        }
    }
}
