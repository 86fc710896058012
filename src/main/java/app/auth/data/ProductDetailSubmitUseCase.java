/*
 * Despite its name, submitProductDetail removes a product from the cart. It posts the
 * ProductDetail to the service's removeFromCart and returns the backend's Status.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.Status;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class ProductDetailSubmitUseCase extends ParamUseCase<ProductDetail, Observable<Status>> {
    public final ModelHolder dataRepository;

    public ProductDetailSubmitUseCase(ModelHolder modelHolder) {
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    public Observable<Status> submitProductDetail(ProductDetail productDetail) {
        // A null productDetail throws before any service is created, with productDetail named in
        // the message.
        if(productDetail != null) {
            return this.dataRepository.model.createService().removeFromCart(productDetail);
        }
        Intrinsics.checkNotNullParameter(null, "productDetail");
        throw null;
    }
}
