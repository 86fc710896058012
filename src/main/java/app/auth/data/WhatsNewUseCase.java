/*
 * Holds the injected ModelHolder and ServiceFactory for what's-new lists. Only the holder is
 * null-checked, and the constructor is the class's only logic.
 */
package app.auth.data;

import app.model.holder.ModelHolder;
import app.network.ServiceFactory;

import com.valbelix.vguardrishta.models.WhatsNew;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewUseCase extends ParamUseCase<Unit, Observable<List<? extends WhatsNew>>> {
    public final ModelHolder dataRepository;
    public final ServiceFactory serviceFactory;

    public WhatsNewUseCase(ModelHolder modelHolder, ServiceFactory serviceFactory) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
            this.serviceFactory = serviceFactory;
            return;
        }
        // Reached only for a null holder; the factory may still be null on a built instance.
        Intrinsics.checkNotNullParameter(null, "dataRepository");
        throw null;
    }
}
