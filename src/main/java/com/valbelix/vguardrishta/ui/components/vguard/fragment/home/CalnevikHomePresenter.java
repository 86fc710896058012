package com.valbelix.vguardrishta.ui.components.vguard.fragment.home;

import android.content.Context;

import app.home.dialog.EmptyRunnable;
import app.home.dialog.HomeErrorConsumer;
import app.home.dialog.HomeUserConsumer;
import app.home.dialog.HomeView;
import app.home.dialog.IgnoreResultConsumer;
import app.util.AppUtils;
import app.base.listener.AppSession;
import app.auth.contract.Presenter;
import app.auth.data.UserUseCase;
import app.auth.data.NotificationsUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class CalnevikHomePresenter extends BasePresenter<HomeView> implements Presenter {

    public final UserUseCase homeRepository;
    public final Context context;

    /**
     * Attaching a view asks it to show progress; with no view attached nothing happens.
     */
    @Override
    public void onViewAttached() {
        HomeView view = getView();
        if (view != null) {
            view.showProgress();
        }
    }

    /**
     * A null context ends construction in an exception; calnevikHomeRepo and notificationsUseCase
     * are not checked, and only calnevikHomeRepo is kept.
     */
    public CalnevikHomePresenter(Context context, UserUseCase calnevikHomeRepo, NotificationsUseCase notificationsUseCase) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.homeRepository = calnevikHomeRepo;

    }

    public boolean loaded;

    /** Fetches the member: HomeUserConsumer checks access and saves them, HomeErrorConsumer shows a failure. */
    /** Back on home after a scan credited points: fetches the member again for the new balance. */
    @Override
    public void onResume() {
        if (AppSession.isCouponScanned) {
            AppSession.isCouponScanned = false;
            loadUser();
        }
    }

    public final void loadUser() {
        loaded = true;
        disposables.add(AppUtils.applySchedulers(homeRepository.dataRepository.model.createService().getUserDetails())
                .doOnSubscribe(IgnoreResultConsumer.INSTANCE)
                .doFinally(EmptyRunnable.INSTANCE)
                .subscribe(new HomeUserConsumer<>(this), new HomeErrorConsumer<>(this)));
    }


}
