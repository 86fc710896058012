/*
 * Groups pin code, city and state lookups, each sent through a service created from the injected
 * ModelHolder's model. searchPinCodes is a plain alias of getPinCodes. getCities converts its
 * string id to a long before sending the request.
 */
package app.auth.data;

import app.model.holder.ModelHolder;
import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.StateMaster;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PincodeUseCase extends NoParamUseCase<Unit, Observable<List<? extends StateMaster>>> {
    public final ModelHolder dataRepository;
    public final ServiceFactory serviceFactory;

    public PincodeUseCase(ModelHolder modelHolder, ServiceFactory serviceFactory) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
            // serviceFactory is stored as given, null included; only the holder is checked.
            this.serviceFactory = serviceFactory;
            return;
        }
        // Reached only for a null holder: the check throws, so throw null never runs.
        Intrinsics.checkNotNullParameter(null, "dataRepository");
        throw null;
    }

    public final Observable<List<PincodeDetails>> getPinCodes(String pinCode) {
        return this.dataRepository.model.createService().getPinCodes(pinCode);
    }

    /**
     * Sends the same request and returns the same result as getPinCodes, with no extra filtering
     * or ranking.
     */
    public final Observable<List<PincodeDetails>> searchPinCodes(String pinCode) {
        return getPinCodes(pinCode);
    }

    public final Observable<List<CityMaster>> getCities(String pinCodeId) {
        // pinCodeId must parse as a long: "012345" becomes 12345, and null, empty or letters throw
        // NumberFormatException.
        return this.dataRepository.model.createService().getCitiesByPincodeId(Long.parseLong(pinCodeId));
    }

    public final Observable<List<StateMaster>> fetchStates() {
        return this.dataRepository.model.createService().getStates();
    }
}
