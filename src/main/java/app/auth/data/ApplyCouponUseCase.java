/*
 * Sends coupon codes to the backend for crediting, in two forms: plain, and PIN-bearing. Both
 * methods get a fresh service from the holder's model and return its Observable as it is.
 * Threading, retries and error mapping are left to whoever subscribes.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.CouponData;
import com.valbelix.vguardrishta.models.CouponResponse;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyCouponUseCase extends ParamUseCase<CouponData, Observable<CouponResponse>> {
    public final ModelHolder dataRepository;

    public ApplyCouponUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // With a null holder this call throws, naming dataRepository, so the throw null after
            // it is never reached.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** Credits a typed or scanned coupon code (POST coupon/process). */
    public final Observable<CouponResponse> processCoupon(CouponData couponData) {
        return this.dataRepository.model.createService().processCoupon(couponData);
    }

    /** Credits a coupon that carries a PIN (POST coupon/processForPin). */
    public final Observable<CouponResponse> processPinCoupon(CouponData couponData) {
        return this.dataRepository.model.createService().processPinCoupon(couponData);
    }
}
