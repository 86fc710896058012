/*
 * Sends Paytm wallet transfers for an order, either from regular points or from WelveVia scheme
 * points. Both pipelines use the same four callback classes and differ only in the endpoint and in
 * the flag passed to those classes, 0 or 1. handleTransferStatus turns a returned Status into view
 * feedback and marks the session data as changed on success. Attaching a view only shows progress
 * and does not start a transfer.
 */
package com.valbelix.vguardrishta.ui.components.vguard.paytm;

import android.content.Context;

import app.viewcart.view.CartView;
import app.auth.contract.Presenter;
import app.auth.data.PlaceOrderUseCase;
import app.auth.data.ProductDetailUseCase;
import app.base.listener.AppSession;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import unnamed.BillPaymentConsumer;
import unnamed.PaytmCompletionRunnable;
import unnamed.PaytmErrorConsumer;
import unnamed.PaytmStatusConsumer;

public final class PaytmTransferPresenter extends BasePresenter<CartView> implements Presenter {

    public final Context context;

    public final PlaceOrderUseCase paytmData;

    public PaytmTransferPresenter(Context context,
                                  PlaceOrderUseCase paytmData,
                                  ProductDetailUseCase productdetailData) {
        this.context = context;
        this.paytmData = paytmData;
    }

    /** Transfers the order's points to the Paytm wallet of its mobile number. */
    public void transfer(ProductOrder order) {
        // Flag 0 marks the regular-points transfer in each callback object. The start hook runs on
        // subscribe, and the finish hook runs after success, error or disposal.
        disposables.add(AppUtils.applySchedulers(paytmData.dataRepository.model.createService().transferPaytm(order))
                .doOnSubscribe(new BillPaymentConsumer<>(0, this))
                .doFinally(new PaytmCompletionRunnable(0, this))
                .subscribe(new PaytmStatusConsumer<>(0, this), new PaytmErrorConsumer<>(0, this)));
    }

    /** The same from the WelveVia scheme's points. */
    public void transferWelveVia(ProductOrder order) {
        // Flag 1 is passed here in place of 0; the rest of the pipeline matches transfer().
        disposables.add(AppUtils.applySchedulers(paytmData.dataRepository.model.createService().transferWelveViaPaytm(order))
                .doOnSubscribe(new BillPaymentConsumer<>(1, this))
                .doFinally(new PaytmCompletionRunnable(1, this))
                .subscribe(new PaytmStatusConsumer<>(1, this), new PaytmErrorConsumer<>(1, this)));
    }

    /**
     * Maps a transfer reply to feedback. A null status shows problem_occurred, code 200 shows the
     * server message as a warning, and code 400 shows it as an error. Any other code shows nothing
     * and changes nothing.
     */
    public static final void handleTransferStatus(PaytmTransferPresenter presenterObject, Status status) {
        String err = "";
        if (status == null) {
            CartView view = presenterObject.getView();
            if (view != null) {
                String zero = presenterObject.context.getString(R.string.problem_occurred);
                view.showMessage(zero);
            }
        } else if (status.getCode() == 200) {
            CartView views = presenterObject.getView();
            if (views != null) {
                err = status.getMessage();
                views.showWarning(err);
            }

            AppSession appSession = AppSession.INSTANCE;
            // Set on every 200 reply even when no view is attached, so other screens see that
            // points data has changed.
            AppSession.dataChanged = true;
        } else if (status.getCode() == 400) {
            CartView view = presenterObject.getView();
            if (view != null) {
                err = status.getMessage();
                view.showError(err);
            }
        }
    }

    @Override
    public void onViewAttached() {
        CartView view = getView();
        if (view != null) {
            view.showProgress();
        }
    }
}
