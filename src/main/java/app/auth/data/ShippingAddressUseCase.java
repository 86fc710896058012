/*
 * Reads the shipping address through a service created from the injected ModelHolder's model,
 * returning a single ShippingAddress as an Observable.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ShippingAddress;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingAddressUseCase extends ParamUseCase<Unit, Observable<ShippingAddress>> {
    public final ModelHolder dataRepository;

    public ShippingAddressUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder throws here, and nothing is stored in that case.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    public final Observable<ShippingAddress> fetchShippingAddress() {
        return this.dataRepository.model.createService().getShippingAddress();
    }
}
