/*
 * Fetches the member's scan history from CouponListUseCase and pushes it to a ScanCodeHistoryView.
 * The one method picks the WelveVia or the regular stream and runs it through
 * AppUtils.applySchedulers. It shows loading on subscribe, hides it in doFinally, and delivers
 * either the list or a generic message. Every callback checks getView() for null, so a result that
 * arrives after the view has detached is dropped.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanHistory;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.CouponListUseCase;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanCodeHistoryPresenter extends BasePresenter<ScanCodeHistoryView> implements Presenter {

    public final Context context;
    public final CouponListUseCase historyRepository;

    public ScanCodeHistoryPresenter(Context context, CouponListUseCase historyRepository) {
        // A null context stops construction here; historyRepository is stored without a check.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.historyRepository = historyRepository;
    }

    /** Loads the user's scans: the WelveVia ones when welveVia, the others otherwise. */
    public final void getScanHistory(boolean welveVia) {
        // Both streams emit List<CouponResponse>, so the rest of the chain does not depend on
        // which one was chosen.
        Observable<List<CouponResponse>> history = welveVia
                ? historyRepository.getWelveViaScanHistory() : historyRepository.getCouponHistory();
        disposables.add(AppUtils.applySchedulers(history)
                .doOnSubscribe(d -> {
                    if (getView() != null) getView().showLoading();
                })
                .doFinally(() -> {
                    if (getView() != null) getView().hideLoading();
                })
                .subscribe(scans -> {
                    if (getView() != null) getView().showHistory(scans);
                }, t -> {
                    // The throwable's own details are dropped; the user always sees the
                    // something_wrong string.
                    if (getView() != null) getView().showMessage(context.getString(R.string.something_wrong));
                }));
    }
}
