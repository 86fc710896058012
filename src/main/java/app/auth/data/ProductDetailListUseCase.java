/*
 * Loads the cart products as ProductDetail entries through a service built from the injected
 * ModelHolder's model.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailListUseCase extends ParamUseCase<Unit, Observable<List<? extends ProductDetail>>> {
    public final ModelHolder dataRepository;

    public ProductDetailListUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * No local copy is kept here, so the list is only as current as the backend's answer to this
     * call.
     */
    public final Observable<List<ProductDetail>> fetchCartProducts() {
        return this.dataRepository.model.createService().getCartProducts();
    }
}
