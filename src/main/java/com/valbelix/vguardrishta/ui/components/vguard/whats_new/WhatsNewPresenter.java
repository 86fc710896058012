/*
 * Loads What's New when the view attaches: onViewAttached calls the view's showContent, which
 * calls back into loadWhatsNew. The request comes from the service built through the use case's
 * data repository. WhatsNewStartConsumer runs when the request starts and WhatsNewCompleteAction
 * when it ends either way. The list goes to WhatsNewListConsumer, and an error goes to
 * WhatsNewErrorConsumer.
 */
package com.valbelix.vguardrishta.ui.components.vguard.whats_new;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.WhatsNewUseCase;
import app.util.AppUtils;
import app.whatsnew.WhatsNewCompleteAction;
import app.whatsnew.WhatsNewErrorConsumer;
import app.whatsnew.WhatsNewListConsumer;
import app.whatsnew.WhatsNewStartConsumer;
import app.whatsnew.WhatsNewView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Presenter for What's New: the list, or the empty state. */
public final class WhatsNewPresenter extends BasePresenter<WhatsNewView> implements Presenter {
    public final WhatsNewUseCase repository;
    public final Context context;

    public WhatsNewPresenter(WhatsNewUseCase repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void onViewAttached() {
        WhatsNewView view = getView();
        // Without a view, no load starts.
        if (view != null) {
            view.showContent();
        }
    }

    public void loadWhatsNew() {
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getWhatsNew())
                .doOnSubscribe(new WhatsNewStartConsumer<>(this))
                .doFinally(new WhatsNewCompleteAction(this))
                .subscribe(new WhatsNewListConsumer<>(this), new WhatsNewErrorConsumer<>(this)));
    }
}
