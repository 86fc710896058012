package app.auth.data;

import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.TierPoints;

import w.a.q;
import y.l;

public final class TierPointsUseCase extends NoParamUseCase<l, q<TierPoints>> {
    public final ServiceFactory serviceFactory;

    /**
     * serviceFactory is stored without a null check, null included.
     */
    public TierPointsUseCase(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }
}
