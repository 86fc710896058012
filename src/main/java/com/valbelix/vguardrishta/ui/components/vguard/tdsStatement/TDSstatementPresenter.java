/*
 * Loads the data the TDS statement screen needs. On attach it starts two independent requests, for
 * fiscal years and for months, whose results can arrive in either order. loadStatement then
 * fetches the rows for one MonthData. Every request runs through AppUtils.applySchedulers and
 * joins disposables. Each one checks for an attached view before calling it and reports any
 * failure as the generic something_wrong text.
 */
package com.valbelix.vguardrishta.ui.components.vguard.tdsStatement;

import android.content.Context;

import app.auth.data.WhatsNewUseCase;
import app.network.ApiService;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.MonthData;

/** TDS statement: the fiscal years and months to pick from, then the month's redemptions with TDS. */
public final class TDSstatementPresenter extends com.valbelix.vguardrishta.ui.base.BasePresenter<TDSstatementView> {
    public final WhatsNewUseCase repository;
    public final Context context;

    public TDSstatementPresenter(WhatsNewUseCase repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    private ApiService api() {
        // A new service is created for every request.
        return repository.dataRepository.model.createService();
    }

    /**
     * The throwable is ignored: only the generic message reaches the view, and nothing is shown
     * when no view is attached.
     */
    private void showError(Throwable error) {
        TDSstatementView view = getView();
        if (view != null) {
            view.showError(context.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onViewAttached() {
        disposables.add(AppUtils.applySchedulers(api().getFiscalYears()).subscribe(years -> {
            TDSstatementView view = getView();
            if (view != null) {
                view.showFiscalYears(years);
            }
        }, this::showError));
        disposables.add(AppUtils.applySchedulers(api().getMonths()).subscribe(months -> {
            TDSstatementView view = getView();
            if (view != null) {
                view.showMonths(months);
            }
        }, this::showError));
    }

    public void loadStatement(MonthData month) {
        disposables.add(AppUtils.applySchedulers(api().getTdsStatementList(month)).subscribe(rows -> {
            TDSstatementView view = getView();
            // For example, an empty list goes to showEmpty and three rows go to showStatement;
            // with no view attached, neither runs.
            if (view != null && rows.isEmpty()) {
                view.showEmpty();
            } else if (view != null) {
                view.showStatement(rows);
            }
        }, this::showError));
    }
}
