/*
 * Adds a product to the cart by posting its ProductDetail through a service that the injected
 * ModelHolder's model creates. It returns the backend's Status.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.Status;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class ProductDetailStatusUseCase extends ParamUseCase<ProductDetail, Observable<Status>> {
    public final ModelHolder dataRepository;

    public ProductDetailStatusUseCase(ModelHolder modelHolder) {
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * Unlike submitProductDetail in ProductDetailSubmitUseCase, this method does not null-check
     * its argument.
     */
    public final Observable<Status> addToCart(ProductDetail productDetail) {
        return this.dataRepository.model.createService().addToCart(productDetail);
    }
}
