package app.auth.data;

import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;

public final class RemoteProductListUseCase extends ParamUseCase<Unit, Observable<List<? extends ProductDetail>>> {
    public final ServiceFactory serviceFactory;

    /**
     * Takes serviceFactory directly with no null check, unlike the ModelHolder-based use cases.
     */
    public RemoteProductListUseCase(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }
}
