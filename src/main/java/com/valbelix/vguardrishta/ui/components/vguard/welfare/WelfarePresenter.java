/*
 * Loads the welfare documents when the view attaches: onViewAttached calls the view's showContent,
 * which comes back to loadWelfareDownloads. The request is taken from the service built through
 * the use case's data repository. WelfareStartConsumer runs when the request starts and
 * WelfareCompleteAction after it ends either way. The list goes to WelfareListConsumer, and an
 * error goes to WelfareErrorConsumer.
 */
package com.valbelix.vguardrishta.ui.components.vguard.welfare;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.WhatsNewUseCase;
import app.util.AppUtils;
import app.welfare.WelfareCompleteAction;
import app.welfare.WelfareErrorConsumer;
import app.welfare.WelfareListConsumer;
import app.welfare.WelfareStartConsumer;
import app.welfare.WelfareView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Presenter for the welfare documents: the list, or the empty state. */
public final class WelfarePresenter extends BasePresenter<WelfareView> implements Presenter {
    public final WhatsNewUseCase repository;
    public final Context context;

    public WelfarePresenter(WhatsNewUseCase repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void onViewAttached() {
        WelfareView view = getView();
        // A view that is already gone gets nothing, and no load starts.
        if (view != null) {
            view.showContent();
        }
    }

    public void loadWelfareDownloads() {
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getWelfareDownloads())
                .doOnSubscribe(new WelfareStartConsumer<>(this))
                .doFinally(new WelfareCompleteAction(this))
                .subscribe(new WelfareListConsumer<>(this), new WelfareErrorConsumer<>(this)));
    }
}
