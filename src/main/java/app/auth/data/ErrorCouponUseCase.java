/*
 * Reports coupons that cannot be scanned. The ErrorCoupon is passed as it is to a service built
 * from the injected ModelHolder's model, and the backend's Status comes back as an Observable with
 * no checks or retries added.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ErrorCoupon;
import com.valbelix.vguardrishta.models.Status;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCouponUseCase extends ParamUseCase<ErrorCoupon, Observable<Status>> {
    public final ModelHolder dataRepository;

    public ErrorCouponUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // Throws on a null holder.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** Reports a coupon that fails to scan (POST coupon/processErrorCoupon). */
    public final Observable<Status> processErrorCoupon(ErrorCoupon errorCoupon) {
        return this.dataRepository.model.createService().processErrorCoupon(errorCoupon);
    }
}
