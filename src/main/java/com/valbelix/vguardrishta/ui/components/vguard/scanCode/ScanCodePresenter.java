/*
 * Submits coupon codes to ApplyCouponUseCase and sends each outcome to a ScanCodeView through
 * consumer objects built around this presenter. Each call wraps the input in a CouponData and runs
 * the use case's stream through AppUtils.applySchedulers. Loading is shown on subscribe and hidden
 * in doFinally, which runs after success or error alike. Each subscription is added to the
 * inherited disposables container, so its lifetime follows that container.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanCode;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.ApplyCouponUseCase;
import app.scancode.coupon.CouponResultConsumer;
import app.scancode.coupon.CouponResultConsumerSimple;
import app.scancode.coupon.CouponResultHideLoadingAction;
import app.scancode.coupon.CouponResultLoadingConsumer;
import app.scancode.coupon.CouponResultSimpleHideLoadingAction;
import app.scancode.coupon.CouponResultSimpleLoadingConsumer;
import app.scancode.coupon.CredentialsErrorConsumer;
import app.scancode.coupon.ScanCodeView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.CouponData;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public class ScanCodePresenter extends BasePresenter<ScanCodeView> implements Presenter {

    public final Context context;
    public final ApplyCouponUseCase scanRepository;

    public ScanCodePresenter(Context context, ApplyCouponUseCase scanRepository) {
        // Intrinsics.checkNotNullParameter throws when given null, so construction stops here for
        // a null context; scanRepository gets no such check.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.scanRepository = scanRepository;
    }

    /** Sends a typed or scanned code; CouponResultConsumer shows the points, expiry or the server's error. */
    public final void processCoupon(String couponCode) {
        // Only the code is sent: the second CouponData field stays null here, and processPinCoupon
        // is the path that fills it with a PIN.
        disposables.add(AppUtils.applySchedulers(scanRepository.processCoupon(new CouponData(couponCode, null)))
                .doOnSubscribe(new CouponResultLoadingConsumer<>(this))
                .doFinally(new CouponResultHideLoadingAction(this))
                .subscribe(new CouponResultConsumer<>(this), new CredentialsErrorConsumer<>(this)));
    }

    /** Sends a code with its PIN; only errorCode 1 credits points (CouponResultConsumerSimple). */
    public final void processPinCoupon(String couponCode, String pin) {
        // Same chain as processCoupon, but the loading, hide and result steps use the Simple
        // consumers; only CredentialsErrorConsumer is shared between the two paths.
        disposables.add(AppUtils.applySchedulers(scanRepository.processPinCoupon(new CouponData(couponCode, pin)))
                .doOnSubscribe(new CouponResultSimpleLoadingConsumer<>(this))
                .doFinally(new CouponResultSimpleHideLoadingAction(this))
                .subscribe(new CouponResultConsumerSimple<>(this), new CredentialsErrorConsumer<>(this)));
    }
}
