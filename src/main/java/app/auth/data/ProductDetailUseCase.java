/*
 * Only checks that a ModelHolder is supplied. The holder is not stored, so the class carries no
 * state and makes no requests of its own.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductDetail;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailUseCase extends ParamUseCase<Unit, Observable<ProductDetail>> {
    public ProductDetailUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }
}
