/*
 * Fetches the WelveVia points summary each time onViewAttached runs and passes it to the view, or
 * passes a generic message if the request fails. No loading callbacks are attached, so nothing
 * marks the request as in progress.
 */
package com.valbelix.vguardrishta.ui.components.vguard.welveVia;

import android.content.Context;

import app.auth.data.PointsSummaryUseCase;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** Loads the member's WelveVia points summary when the dashboard opens. */
public final class WelveViaPresenter extends BasePresenter<WelveViaView> {
    public final Context context;
    public final PointsSummaryUseCase pointsSummaryUseCase;

    public WelveViaPresenter(Context context, PointsSummaryUseCase pointsSummaryUseCase) {
        this.context = context;
        this.pointsSummaryUseCase = pointsSummaryUseCase;
    }

    @Override
    public void onViewAttached() {
        disposables.add(AppUtils.applySchedulers(pointsSummaryUseCase.getWelveViaPointsSummary())
                .subscribe(summary -> {
                    WelveViaView view = getView();
                    if (view != null) {
                        view.showPointsSummary(summary);
                    }
                }, error -> {
                    WelveViaView view = getView();
                    if (view != null) {
                        // The error itself is dropped; this handler always shows the
                        // something_wrong string instead.
                        view.showError(context.getString(R.string.something_wrong));
                    }
                }));
    }
}
