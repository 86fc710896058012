/*
 * Reads the WelveVia points summary through a service that the injected ModelHolder's model
 * creates on each call. The backend's Observable is returned unchanged.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.PointsSummary;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PointsSummaryUseCase extends NoParamUseCase<Unit, Observable<PointsSummary>> {
    public final ModelHolder dataRepository;

    public PointsSummaryUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder is refused here with an exception naming dataRepository.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** The member's WelveVia (air cooler program) points. */
    public final Observable<PointsSummary> getWelveViaPointsSummary() {
        return this.dataRepository.model.createService().getWelveViaPointsSummary();
    }
}
