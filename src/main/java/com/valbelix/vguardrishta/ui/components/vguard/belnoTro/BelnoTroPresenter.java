/*
 * Loads the member's tier points for a BelnoTroView. When the view attaches it is told to
 * initialise. loadTierPoints builds the getBelnoTro service call and runs it on the schedulers
 * AppUtils.applySchedulers sets. Start, finish, result and error each go to a separate callback
 * object that is given this presenter. The subscription is added to the inherited disposables
 * collection.
 */
package com.valbelix.vguardrishta.ui.components.vguard.belnoTro;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.TierPointsUseCase;
import app.belnotro.BelnoTroErrorConsumer;
import app.belnotro.BelnoTroFinishedAction;
import app.belnotro.BelnoTroLoadedConsumer;
import app.belnotro.BelnoTroStartedConsumer;
import app.belnotro.BelnoTroView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Presenter for the tier points card. */
public final class BelnoTroPresenter extends BasePresenter<BelnoTroView> implements Presenter {
    public final Context context;
    public final TierPointsUseCase repository;

    public BelnoTroPresenter(Context context, TierPointsUseCase repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public void onViewAttached() {
        // getView() can return null when no view is attached, so initView is called only when one
        // is present.
        BelnoTroView view = getView();
        if (view != null) {
            view.initView();
        }
    }

    public void loadTierPoints() {
        // doOnSubscribe fires before the request is sent, and doFinally fires after success, error
        // or disposal alike. The started and finished callbacks therefore bracket every request,
        // whatever its outcome.
        disposables.add(AppUtils.applySchedulers(repository.serviceFactory.createService().getBelnoTro())
                .doOnSubscribe(new BelnoTroStartedConsumer<>(this))
                .doFinally(new BelnoTroFinishedAction(this))
                .subscribe(new BelnoTroLoadedConsumer<>(this), new BelnoTroErrorConsumer<>(this)));
    }
}
