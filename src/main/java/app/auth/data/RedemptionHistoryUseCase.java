/*
 * Holds a non-null ModelHolder for redemption history lists keyed by a string. The constructor
 * only validates and stores the holder.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.RedemptionHistory;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionHistoryUseCase extends ParamUseCase<String, Observable<List<? extends RedemptionHistory>>> {
    public final ModelHolder dataRepository;

    public RedemptionHistoryUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder throws before the field is set.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }
}
