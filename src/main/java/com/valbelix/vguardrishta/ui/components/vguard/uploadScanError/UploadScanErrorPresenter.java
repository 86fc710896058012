/*
 * Sends a failing-coupon report through ErrorCouponUseCase and turns the answer into view calls.
 * Progress opens on subscription and closes when the request ends. The status code decides between
 * closing the screen and showing a message, and every view call is skipped once the view is gone.
 */
package com.valbelix.vguardrishta.ui.components.vguard.uploadScanError;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.ErrorCouponUseCase;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ErrorCoupon;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class UploadScanErrorPresenter extends BasePresenter<UploadScanErrorView> implements Presenter {

    public final Context context;
    public final ErrorCouponUseCase errorCouponUseCase;

    public UploadScanErrorPresenter(Context context, ErrorCouponUseCase errorCouponUseCase) {
        // A null context makes construction fail with an exception from the Kotlin null check.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.errorCouponUseCase = errorCouponUseCase;
    }

    /** Reports the coupon; Status 200 is kept, anything else shows the server's message. */
    public final void processErrorCoupon(ErrorCoupon errorCoupon) {
        // The subscription is kept in disposables alongside the presenter's other requests.
        disposables.add(AppUtils.applySchedulers(errorCouponUseCase.processErrorCoupon(errorCoupon))
                .doOnSubscribe(d -> {
                    if (getView() != null) getView().showLoading();
                })
                .doFinally(() -> {
                    if (getView() != null) getView().hideLoading();
                })
                .subscribe(this::showStatus, t -> {
                    if (getView() != null) getView().showMessage(context.getString(R.string.something_wrong));
                }));
    }

    private void showStatus(Status status) {
        UploadScanErrorView view = getView();
        if (view == null) {
            return;
        }
        // Only code 200 closes the screen; any other code, for example 400, shows its message and
        // keeps the form open.
        if (status.getCode() == 200) {
            view.onErrorReported(status.getMessage());
        } else {
            view.showMessage(status.getMessage());
        }
    }
}
