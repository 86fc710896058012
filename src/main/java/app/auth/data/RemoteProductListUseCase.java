package app.auth.data;

import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.List;

import w.a.q;
import y.l;

public final class RemoteProductListUseCase extends ParamUseCase<l, q<List<? extends ProductDetail>>> {
    public final ServiceFactory serviceFactory;

    /**
     * Takes serviceFactory directly with no null check, unlike the ModelHolder-based use cases.
     */
    public RemoteProductListUseCase(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }
}
