/*
 * Wraps one read of offer documents. The method builds a service from the injected ModelHolder's
 * model and returns the service's Observable list unchanged.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.DownloadData;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadUseCase extends ParamUseCase<String, Observable<List<? extends DownloadData>>> {
    public final ModelHolder dataRepository;

    public DownloadUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder is refused here with an exception naming dataRepository.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** The scheme offers running now, as documents. */
    public final Observable<List<DownloadData>> getActiveSchemeOffers() {
        return this.dataRepository.model.createService().getActiveSchemeOffers();
    }
}
