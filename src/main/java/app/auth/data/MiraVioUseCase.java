/*
 * Reads MiraVio offers in two steps. getMiraVio lists the offers, and getMiraVioDetail fetches the
 * products of one offer, keyed by an offer id string. Both build a service from the injected
 * ModelHolder's model and return its Observable unchanged.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.MiraVio;
import com.valbelix.vguardrishta.models.MiraVioDetail;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class MiraVioUseCase extends ParamUseCase<String, Observable<List<? extends MiraVioDetail>>> {
    public final ModelHolder dataRepository;

    public MiraVioUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder ends construction with an exception here.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** The product-wise offers. */
    public final Observable<List<MiraVio>> getMiraVio() {
        return this.dataRepository.model.createService().getMiraVio();
    }

    /** The products of one offer. */
    public final Observable<List<MiraVioDetail>> getMiraVioDetail(String offerId) {
        return this.dataRepository.model.createService().getMiraVioDetail(offerId);
    }
}
