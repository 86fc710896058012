package app.auth.data;

import app.model.holder.ModelHolder;
import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.StateMaster;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import y.o.b.o;

public final class PincodeUseCase extends NoParamUseCase<Unit, Observable<List<? extends StateMaster>>> {
    public final ModelHolder dataRepository;
    public final ServiceFactory serviceFactory;

    public PincodeUseCase(ModelHolder modelHolder, ServiceFactory serviceFactory) {
        // Only modelHolder is checked; serviceFactory may be null.
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
            this.serviceFactory = serviceFactory;
            return;
        }
        o.g("dataRepository");
        throw null;
    }

    public final Observable<List<PincodeDetails>> fetchPincodeDetails(String pinCode) {
        return this.dataRepository.model.createService().getPincodeDetails(pinCode);
    }

    public final Observable<List<CityMaster>> fetchCitiesByPincode(String pinCode) {
        // pinCode must parse as a long: "012345" becomes 12345, and null, empty or letters throw
        // NumberFormatException.
        return this.dataRepository.model.createService().getCities(Long.parseLong(pinCode));
    }
}
