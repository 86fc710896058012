/*
 * Loads the cities of one district through a service that the injected ModelHolder's model creates
 * per call.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.CityMaster;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CityListUseCase extends NoParamListUseCase<Unit, Observable<List<? extends CityMaster>>> {
    public final ModelHolder dataRepository;

    public CityListUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * districtId is sent as given, with no check for zero or negative ids, so the backend decides
     * how to handle them.
     */
    public final Observable<List<CityMaster>> fetchCities(long districtId) {
        return this.dataRepository.model.createService().getCities(districtId);
    }
}
