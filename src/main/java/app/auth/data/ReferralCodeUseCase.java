package app.auth.data;

import app.model.holder.ModelHolder;

import io.reactivex.Observable;
import kotlin.Unit;
import y.o.b.o;

public final class ReferralCodeUseCase extends NoParamUseCase<Unit, Observable<String>> {
    public final ModelHolder dataRepository;

    public ReferralCodeUseCase(ModelHolder modelHolder) {
        // A null repository makes the constructor never complete, so dataRepository is never null.
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            o.g("dataRepository");
            throw null;
        }
    }

    public final Observable<String> getVersion() {
        return this.dataRepository.model.createService().getVersion();
    }
}
