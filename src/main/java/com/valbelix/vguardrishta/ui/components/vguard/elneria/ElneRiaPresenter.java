/*
 * Fetches scheme banner images and passes loading, result, failure and completion to the attached
 * view through helper callback objects. The fetch starts as soon as a view is attached, right
 * after the view is put in its empty state. Each subscription is kept in the inherited disposables
 * collection.
 */
package com.valbelix.vguardrishta.ui.components.vguard.elneria;

import android.content.Context;

import app.elneria.ElneRiaErrorConsumer;
import app.elneria.ElneRiaHideLoadingAction;
import app.elneria.ElneRiaSchemesConsumer;
import app.elneria.ElneRiaStartConsumer;
import app.elneria.ElneRiaView;
import app.util.AppUtils;
import app.auth.contract.Presenter;
import app.auth.data.SchemeImagesUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class ElneRiaPresenter extends BasePresenter<ElneRiaView> implements Presenter {

    public final Context context;

    public final SchemeImagesUseCase elneRiaData;

    public ElneRiaPresenter(Context context, SchemeImagesUseCase elneRiaData) {
        this.context = context;
        this.elneRiaData = elneRiaData;
    }

    @Override
    public void onViewAttached() {
        ElneRiaView view = getView();
        if (view != null) {
            view.showEmptyState();
        }
        // The request runs on every attach, even when no view is present, so re-attaching repeats
        // it; loadBanners can also be called directly to refresh.
        loadBanners();
    }

    public void loadBanners() {
        disposables.add(AppUtils.applySchedulers(elneRiaData.getBanners())
                .doOnSubscribe(new ElneRiaStartConsumer<>(this))
                .doFinally(new ElneRiaHideLoadingAction(this))
                .subscribe(new ElneRiaSchemesConsumer<>(this), new ElneRiaErrorConsumer<>(this)));
    }
}
