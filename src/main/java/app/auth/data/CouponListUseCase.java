/*
 * Offers two read-only coupon histories: the general scan history and the WelveVia one. Each is
 * fetched through a service newly created from the injected ModelHolder's model. Nothing is cached
 * or merged, and each call builds its own service and returns the backend's Observable directly.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.CouponResponse;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CouponListUseCase extends NoParamUseCase<Unit, Observable<List<? extends CouponResponse>>> {
    public final ModelHolder dataRepository;

    public CouponListUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // Construction with a null holder throws here.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** The user's coupon scans (GET coupon/history). */
    public final Observable<List<CouponResponse>> getCouponHistory() {
        return this.dataRepository.model.createService().getCouponHistory();
    }

    /** The user's WelveVia coupon scans (GET coupon/welveViaScanHistory). */
    public final Observable<List<CouponResponse>> getWelveViaScanHistory() {
        return this.dataRepository.model.createService().getWelveViaScanHistory();
    }
}
