/*
 * Holds a non-null ModelHolder for ticket type lists. Nothing here caches; the class only keeps
 * the checked holder.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.TicketType;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TicketTypeListCacheUseCase extends ParamUseCase<Unit, Observable<List<? extends TicketType>>> {
    public final ModelHolder dataRepository;

    public TicketTypeListCacheUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder throws here, naming dataRepository.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }
}
