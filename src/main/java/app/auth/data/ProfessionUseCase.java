/*
 * Looks up professions and their sub-professions with two requests over a service created from the
 * injected ModelHolder's model. Sub-professions are keyed by a profession id string.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Profession;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfessionUseCase extends NoParamUseCase<Unit, Observable<List<? extends Profession>>> {
    public final ModelHolder dataRepository;

    public ProfessionUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * professionId goes to the service unchecked, null included.
     */
    public final Observable<List<Profession>> fetchSubProfessions(String professionId) {
        return this.dataRepository.model.createService().getSubProfessions(professionId);
    }

    /**
     * Any int is forwarded as isService without a range check.
     */
    public final Observable<List<Profession>> fetchProfessions(int isService) {
        return this.dataRepository.model.createService().getProfessions(isService);
    }
}
