/*
 * Fetches the product catalogue that matches a ProductRequest, through a service created from the
 * injected ModelHolder's model.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.ProductRequest;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRequestUseCase extends ParamUseCase<ProductRequest, Observable<List<? extends ProductDetail>>> {
    public final ModelHolder dataRepository;

    public ProductRequestUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * The request object goes to the service untouched. An empty result arrives as the backend's
     * list, not as an error raised here.
     */
    public final Observable<List<ProductDetail>> fetchProducts(ProductRequest productRequest) {
        return this.dataRepository.model.createService().getProductCatalog(productRequest);
    }
}
