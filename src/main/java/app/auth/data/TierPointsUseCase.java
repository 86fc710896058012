/*
 * Stores a ServiceFactory for tier points lookups. Unlike the holder-based classes, it accepts
 * null without a check.
 */
package app.auth.data;

import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.TierPoints;

import io.reactivex.Observable;
import kotlin.Unit;

public final class TierPointsUseCase extends NoParamUseCase<Unit, Observable<TierPoints>> {
    public final ServiceFactory serviceFactory;

    public TierPointsUseCase(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }
}
