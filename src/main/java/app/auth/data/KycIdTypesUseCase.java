/*
 * Loads the identity document types offered for KYC through a service built from the injected
 * ModelHolder's model.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.KycIdTypes;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KycIdTypesUseCase extends NoParamUseCase<Unit, Observable<List<? extends KycIdTypes>>> {
    public final ModelHolder dataRepository;

    public KycIdTypesUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * The return type is a raw Observable, so callers get no compile-time element type and must
     * cast the emitted list themselves.
     */
    public final Observable fetchKycIdTypes() {
        return this.dataRepository.model.createService().getKycIdTypes();
    }
}
