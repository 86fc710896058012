/*
 * Fetches the scheme banner images as soon as a view attaches and hands each stream event to
 * consumer objects built around this presenter. The stream runs through AppUtils.applySchedulers.
 * Loading starts on subscribe and ends in doFinally after either success or error. The
 * subscription joins disposables, and every attach starts a new fetch.
 */
package com.valbelix.vguardrishta.ui.components.vguard.schemes;

import android.content.Context;

import app.auth.data.SchemeImagesListUseCase;
import app.schemes.SchemesAndOffersView;
import app.schemes.SchemesCompleteAction;
import app.schemes.SchemesErrorConsumer;
import app.schemes.SchemesListConsumer;
import app.schemes.SchemesSubscribeConsumer;
import app.util.AppUtils;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Loads the schemes and offers banners when the screen opens. */
public final class SchemeAndOffersPresenter extends BasePresenter<SchemesAndOffersView> {
    public final SchemeImagesListUseCase schemesData;
    public final Context context;

    public SchemeAndOffersPresenter(SchemeImagesListUseCase schemesData, Context context) {
        this.schemesData = schemesData;
        this.context = context;
    }

    @Override
    public void onViewAttached() {
        disposables.add(AppUtils.applySchedulers(schemesData.getSchemes())
                .doOnSubscribe(new SchemesSubscribeConsumer(this))
                .doFinally(new SchemesCompleteAction(this))
                .subscribe(new SchemesListConsumer<>(this), new SchemesErrorConsumer(this)));
    }
}
