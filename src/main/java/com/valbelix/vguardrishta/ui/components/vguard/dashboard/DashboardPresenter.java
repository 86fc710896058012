/*
 * Drives the dashboard screen. When a view attaches, it is told to set itself up.
 * loadPointsSummary then fetches one points summary through the injected use case and hands it to
 * the view. The request runs through AppUtils.applySchedulers and is added to the inherited
 * disposables. Progress is shown on subscribe and hidden when the stream ends in any way. Every
 * view call is guarded by a null check, so a result that arrives after the view is gone is
 * dropped.
 */
package com.valbelix.vguardrishta.ui.components.vguard.dashboard;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.PointsSummaryByPairUseCase;
import app.auth.data.UserUseCase;
import app.dashboard.DashboardView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.PointsSummary;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardPresenter extends BasePresenter<DashboardView> implements Presenter {

    public final Context context;
    public final PointsSummaryByPairUseCase repository;

    public DashboardPresenter(Context context, PointsSummaryByPairUseCase repository, UserUseCase userUseCase) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.repository = repository;
    }

    @Override
    public void onViewAttached() {
        DashboardView view = getView();
        if (view != null) {
            view.initView();
        }
    }

    public void loadPointsSummary(int currentGroupId, int participantId) {
        // The picker's 0-based month is sent as 1-12, then the year: March 2026 (2, 2026) becomes
        // ("3", "2026"), as user/monthWiseEarning/{month}/{year} takes them.
        Pair<String, String> argMap = new Pair(String.valueOf(currentGroupId + 1), String.valueOf(participantId));
        // Nothing is fetched when the inherited disposables is null. Otherwise the subscription
        // joins that composite, so it can be disposed together with the presenter's other
        // subscriptions.
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            compositeDisposable.add(AppUtils.applySchedulers(
                    repository.execute(argMap))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                // Runs at subscription, before the request goes out, so the
                                // progress indicator covers the whole call.
                                public final void accept(Disposable disposable) {
                                    DashboardView view = getView();
                                    if (view != null) {
                                        view.showProgress();
                                    }
                                }
                            })
                            .doFinally(new Action() {
                                // doFinally fires after success, error or disposal, so progress is
                                // hidden on each of those paths whenever a view is still attached.
                                public final void run() {
                                    DashboardView view = getView();
                                    if (view != null) {
                                        view.hideProgress();
                                    }
                                }
                            })
                            .subscribe(new Consumer<PointsSummary>() {
                                                    @Override
                                                    public void accept(PointsSummary pointsSummary) {
                                                        // A null summary updates nothing and leaves whatever
                                                        // the view already shows.
                                                        if (pointsSummary != null) {
                                                            DashboardView view = getView();
                                                            if (view != null) {
                                                                view.showPointsSummary(pointsSummary);
                                                            }
                                                        }
                                                    }
                                                },
                                                new Consumer<Throwable>() {
                                                    public final void accept(Throwable throwable) {
                                                        DashboardView view = getView();
                                                        if (view != null) {
                                                            // The throwable's own message is never shown; every
                                                            // failure produces the same something_wrong text.
                                                            String string = context.getString(R.string.something_wrong);
                                                            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
                                                            view.showError(string);
                                                        }
                                                    }
                                                }
                                     ));
        }
    }
}
