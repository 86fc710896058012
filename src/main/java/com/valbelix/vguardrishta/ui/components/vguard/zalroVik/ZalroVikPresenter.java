/*
 * Drives the daily winners screen: onViewAttached makes the view call initView, which requests the
 * dates through loadDates, and a picked date then goes to loadWinners. Both requests share the
 * same start and finish callbacks and the same error consumer. Both are taken from the service
 * built through the use case's data repository.
 */
package com.valbelix.vguardrishta.ui.components.vguard.zalroVik;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.WhatsNewUseCase;
import app.util.AppUtils;
import app.zalrovik.ZalroVikErrorConsumer;
import app.zalrovik.ZalroVikFinishedAction;
import app.zalrovik.ZalroVikLoadedConsumer;
import app.zalrovik.ZalroVikStartedConsumer;
import app.zalrovik.ZalroVikView;

import com.valbelix.vguardrishta.models.ZalroVik;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Presenter for the daily winners: the dates, then the winners of the date picked. */
public final class ZalroVikPresenter extends BasePresenter<ZalroVikView> implements Presenter {
    public final WhatsNewUseCase repository;
    public final Context context;

    public ZalroVikPresenter(WhatsNewUseCase repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void onViewAttached() {
        ZalroVikView view = getView();
        if (view != null) {
            view.initView();
        }
    }

    /** The dates that have winners; ZalroVikLoadedConsumer puts the date prompt first. */
    public void loadDates() {
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getZalroVikDates())
                .doOnSubscribe(new ZalroVikStartedConsumer<>(this))
                .doFinally(new ZalroVikFinishedAction(this))
                .subscribe(new ZalroVikLoadedConsumer<>(this), new ZalroVikErrorConsumer<>(this)));
    }

    /** The winners of the date, or the empty state when there are none. */
    public void loadWinners(String date) {
        // The request is a ZalroVik with only its date set, taken from the spinner item the member
        // picked.
        ZalroVik request = new ZalroVik();
        request.setDate(date);
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().postDailyWinners(request))
                .doOnSubscribe(new ZalroVikStartedConsumer<>(this))
                .doFinally(new ZalroVikFinishedAction(this))
                .subscribe(winners -> {
                    // The view is checked when the answer arrives, since the screen may have
                    // closed during the request.
                    ZalroVikView view = getView();
                    if (view == null) {
                        return;
                    }
                    // An empty answer clears the shown winners through showEmpty; a non-empty one
                    // replaces them.
                    if (winners.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showPreviousWinners(winners);
                    }
                }, new ZalroVikErrorConsumer<>(this)));
    }
}
