package com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers;

import android.content.Context;

import app.auth.data.CategoryListUseCase;
import app.auth.data.DownloadUseCase;
import app.auth.contract.Presenter;
import app.client.core.ui.mvp.schemes.offers.ActiveSchemeOffersView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import y.o.b.o;

public final class ActiveSchemeOffersPresenter extends BasePresenter<ActiveSchemeOffersView> implements Presenter {
    public final Context context;
    public final DownloadUseCase offers;

    public ActiveSchemeOffersPresenter(Context context2, CategoryListUseCase categoryListUseCase, DownloadUseCase downloadUseCase) {
        // Only a null context is rejected. downloadUseCase is stored as offers without a check.
        if (context2 != null) {
            this.context = context2;
            this.offers = downloadUseCase;
            return;
        }
        o.g("context");
        throw null;
    }

    @Override
    public void onViewAttached() {
        // Calls execute only while a live view is attached.
        ActiveSchemeOffersView activeSchemeOffersView = (ActiveSchemeOffersView) getView();
        if (activeSchemeOffersView != null) {
            activeSchemeOffersView.execute();
        }
    }
}
