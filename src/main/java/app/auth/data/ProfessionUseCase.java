package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Profession;

import java.util.List;

import w.a.q;
import y.l;
import y.o.b.o;

public final class ProfessionUseCase extends NoParamUseCase<l, q<List<? extends Profession>>> {
    public final ModelHolder dataRepository;

    public ProfessionUseCase(ModelHolder modelHolder) {
        // Rejects a null repository; construction then never completes, so dataRepository is never
        // null.
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            o.g("dataRepository");
            throw null;
        }
    }

    /**
     * str goes to the service unchecked, null included.
     */
    public final q<List<Profession>> fetchProfessionsByName(String str) {
        return this.dataRepository.remoteDataSource.getService().getProfessionsByName(str);
    }

    public final q<List<Profession>> fetchProfessionsById(int i) {
        return this.dataRepository.remoteDataSource.getService().getProfessionsById(i);
    }
}
