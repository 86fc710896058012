/*
 * Dialog cancel listener that asks the server for bonus points when an eligible scratch-card
 * dialog is cancelled. It takes the presenter from the activity and builds the request from the
 * shared helpers. SubscribeLoadingConsumer shows loading on subscribe and FinallyHideLoadingAction
 * hides it at the end. CouponDetailsConsumer shows the reply, and ErrorMessageConsumer shows a
 * generic error.
 */
package app.scancode.coupon;

import android.content.DialogInterface;

import app.util.AppUtils;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchCardCancelListener implements DialogInterface.OnCancelListener {
    public final ScanCodeActivity activity;
    public final CouponResponse response;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CouponResponse response = this.response;
        // A null response throws a NullPointerException here, so the listener must be built with a
        // non-null response.
        if (response == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The request needs both a transaction id and getBitEligibleScratchCard returning true.
        // Otherwise cancelling does nothing.
        if (response.getTransactId() != null && this.response.getBitEligibleScratchCard()) {
            ScanCodePresenter presenter = this.activity.scanCodePresenter;
            // This throws if the activity's scanCodePresenter was never assigned.
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scanCodePresenter");
                throw null;
            }
            String transactId = this.response.getTransactId();
            // The id is read again and checked once more before being passed to getBonusPoint.
            if (transactId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            CompositeDisposable disposables = presenter.disposables;
            // With no CompositeDisposable, the request is never started. When there is one, adding
            // the subscription ties its lifetime to the presenter's disposables.
            if (disposables != null) {
                disposables.add(AppUtils.applySchedulers(presenter.scanRepository.dataRepository.model.createService().getBonusPoint(transactId)).doOnSubscribe(new SubscribeLoadingConsumer<>(presenter)).doFinally(new FinallyHideLoadingAction(presenter)).subscribe(new CouponDetailsConsumer<>(presenter), new ErrorMessageConsumer<>(presenter)));
            }
        }
    }

    public ScratchCardCancelListener(ScanCodeActivity activity, CouponResponse response) {
        this.activity = activity;
        this.response = response;
    }
}
