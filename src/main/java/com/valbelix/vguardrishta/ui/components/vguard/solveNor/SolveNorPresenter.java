/*
 * Drives the scheme-wise earning screen in two steps: onViewAttached asks the view to showContent,
 * and the view then calls loadSchemeEarnings. That method gets the API service through
 * repository.dataRepository.model and runs getSchemeWiseEarnings through AppUtils.applySchedulers.
 * It routes the subscribe, finally, success and error events to consumer objects built around this
 * presenter.
 */
package com.valbelix.vguardrishta.ui.components.vguard.solveNor;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.SolveNorUseCase;
import app.solvenor.EarningCompleteAction;
import app.solvenor.EarningErrorConsumer;
import app.solvenor.EarningListConsumer;
import app.solvenor.EarningSubscribeConsumer;
import app.solvenor.SolveNorView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Presenter for scheme-wise earning: the coupons that earned scheme points, or the empty state. */
public final class SolveNorPresenter extends BasePresenter<SolveNorView> implements Presenter {
    public final Context context;
    public final SolveNorUseCase repository;

    public SolveNorPresenter(Context context, SolveNorUseCase repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public void onViewAttached() {
        SolveNorView view = getView();
        // With no view attached the handshake is skipped, so nothing loads until a view is
        // present.
        if (view != null) {
            view.showContent();
        }
    }

    public void loadSchemeEarnings() {
        // A new service is created on every call, and the subscription joins disposables.
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getSchemeWiseEarnings())
                .doOnSubscribe(new EarningSubscribeConsumer<>(this))
                .doFinally(new EarningCompleteAction(this))
                .subscribe(new EarningListConsumer<>(this), new EarningErrorConsumer<>(this)));
    }
}
