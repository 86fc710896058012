package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ShippingAddress;

import io.reactivex.Observable;
import kotlin.Unit;
import y.o.b.o;

public final class ShippingAddressUseCase extends ParamUseCase<Unit, Observable<ShippingAddress>> {
    public final ModelHolder dataRepository;

    public ShippingAddressUseCase(ModelHolder modelHolder) {
        // Requires a non-null repository; on null the constructor never completes, so
        // dataRepository stays non-null.
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            o.g("dataRepository");
            throw null;
        }
    }

    public final Observable<ShippingAddress> fetchShippingAddress() {
        return this.dataRepository.model.createService().getShippingAddress();
    }
}
