/*
 * Presenter for active scheme offers. On attach it calls the view's execute action. loadOffers
 * fetches offers through the DownloadUseCase and sends the result to showEmpty or showOffers, and
 * on failure it shows a localized generic error. The subscription goes into the disposables set,
 * so detachView disposes it. loadOffers must run after attachView, because disposables is null
 * before then.
 */
package com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers;

import android.content.Context;

import app.auth.data.CategoryListUseCase;
import app.auth.data.DownloadUseCase;
import app.auth.contract.Presenter;
import app.client.core.ui.mvp.schemes.offers.ActiveSchemeOffersView;

import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveSchemeOffersPresenter extends BasePresenter<ActiveSchemeOffersView> implements Presenter {
    public final Context context;
    public final DownloadUseCase offers;

    /**
     * categoryListUseCase is accepted but not kept. Only context is null-checked; downloadUseCase
     * is stored as given.
     */
    public ActiveSchemeOffersPresenter(Context context, CategoryListUseCase categoryListUseCase, DownloadUseCase downloadUseCase) {
        if (context != null) {
            this.context = context;
            this.offers = downloadUseCase;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    @Override
    public void onViewAttached() {
        ActiveSchemeOffersView activeSchemeOffersView = getView();
        if (activeSchemeOffersView != null) {
            activeSchemeOffersView.execute();
        }
    }

    /** The active offers: none shows the empty state. */
    public void loadOffers() {
        disposables.add(AppUtils.applySchedulers(offers.getActiveSchemeOffers()).subscribe(list -> {
            // The view is read again inside the callback because it may have been detached while
            // the request ran. With a null view the result is ignored.
            ActiveSchemeOffersView view = getView();
            if (view != null && list.isEmpty()) {
                view.showEmpty();
            } else if (view != null) {
                view.showOffers(list);
            }
        }, error -> {
            ActiveSchemeOffersView view = getView();
            if (view != null) {
                // The message comes from the presenter's stored context, so the error text does
                // not depend on the view being an Android context.
                view.showError(context.getString(R.string.something_wrong));
            }
        }));
    }
}
