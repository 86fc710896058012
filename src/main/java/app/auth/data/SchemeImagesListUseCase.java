/*
 * Fetches the list of scheme images through a service created on each call from the injected
 * ModelHolder's model. Results are neither cached nor filtered here.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.SchemeImages;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeImagesListUseCase extends ParamUseCase<Unit, Observable<List<? extends SchemeImages>>> {
    public final ModelHolder dataRepository;

    public SchemeImagesListUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder is refused here with an exception.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    public final Observable<List<SchemeImages>> getSchemes() {
        return this.dataRepository.model.createService().getSchemes();
    }
}
