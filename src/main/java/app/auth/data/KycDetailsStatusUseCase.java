package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.Status;

import io.reactivex.Observable;
import y.o.b.o;

public class KycDetailsStatusUseCase extends ParamUseCase<KycDetails, Observable<Status>> {
    public final ModelHolder dataRepository;

    public KycDetailsStatusUseCase(ModelHolder modelHolder) {
        // Requires a non-null repository; on null the constructor never completes, so
        // dataRepository is never null.
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            o.g("dataRepository");
            throw null;
        }
    }
}
