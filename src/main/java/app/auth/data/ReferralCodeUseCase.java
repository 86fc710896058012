/*
 * Despite its name, its one method fetches the version string through a service created from the
 * injected ModelHolder's model.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralCodeUseCase extends NoParamUseCase<Unit, Observable<String>> {
    public final ModelHolder dataRepository;

    public ReferralCodeUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * The string is passed on raw; any parsing or comparison of it is left to the caller.
     */
    public final Observable<String> getVersion() {
        return this.dataRepository.model.createService().getVersion();
    }
}
