/*
 * Serves the address lookups used for location entry: the districts of a state, the state,
 * district and city for a pin code, and the pin codes that match a prefix. All three requests go
 * through a service created from the injected ModelHolder's model and return its Observable
 * unchanged.
 */
package app.auth.data;

import app.model.holder.ModelHolder;
import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.PincodeDetails;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DistrictListUseCase extends NoParamListUseCase<Unit, Observable<List<? extends DistrictMaster>>> {
    public final ModelHolder dataRepository;

    public DistrictListUseCase(ModelHolder modelHolder, ServiceFactory serviceFactory) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder throws here, before any field is set.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * stateId passes straight to the service, so an unknown id yields whatever the backend
     * returns.
     */
    public final Observable<List<DistrictMaster>> fetchDistricts(long stateId) {
        return this.dataRepository.model.createService().getDistricts(stateId);
    }

    /** The state, district and city of a pin code. */
    public final Observable<Triple<String, String, String>> getStateDistrictByPinCode(String pinCode) {
        return this.dataRepository.model.createService().getStateDistrictByPinCode(pinCode);
    }

    /** The pin codes that start with pinCode. */
    public final Observable<List<PincodeDetails>> getCrmPinCodes(String pinCode) {
        return this.dataRepository.model.createService().getCrmPinCodes(pinCode);
    }
}
