/*
 * Holds a non-null ModelHolder, checked at construction, for product order requests. The public
 * dataRepository field is its only state.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.models.Status;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class ProductOrderUseCase extends ParamUseCase<ProductOrder, Observable<Status>> {
    public final ModelHolder dataRepository;

    public ProductOrderUseCase(ModelHolder modelHolder) {
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder throws here, naming dataRepository.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }
}
