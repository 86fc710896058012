/*
 * Fetches the member's bonus points for a ScanCodeHistoryView. getBonusPoints builds the service
 * through the repository's dataRepository.model and runs the call on the AppUtils schedulers. The
 * view is told to show loading, then shown the list or a generic error. The subscription joins the
 * inherited disposables collection.
 */
package com.valbelix.vguardrishta.ui.components.vguard.bonusRewards;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.WhatsNewUseCase;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.base.BasePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.scanHistory.ScanCodeHistoryView;

/** Presenter for the bonus rewards: the member's bonus points (user/bonusPoints), or the empty state. */
public final class BonusRewardsPresenter extends BasePresenter<ScanCodeHistoryView> implements Presenter {
    public final WhatsNewUseCase repository;
    public final Context context;

    public BonusRewardsPresenter(WhatsNewUseCase repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public final void getBonusPoints() {
        // Every callback checks getView() for null, because the answer can arrive after the view
        // is gone. Loading is hidden in doFinally, so it ends on both success and failure. Any
        // error shows the same something_wrong text, and the throwable itself is not shown.
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getBonusPoints())
                .doOnSubscribe(d -> {
                    if (getView() != null) getView().showLoading();
                })
                .doFinally(() -> {
                    if (getView() != null) getView().hideLoading();
                })
                .subscribe(bonuses -> {
                    if (getView() != null) getView().showHistory(bonuses);
                }, t -> {
                    if (getView() != null) getView().showMessage(context.getString(R.string.something_wrong));
                }));
    }
}
