package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.Status;

import io.reactivex.Observable;
import y.o.b.o;

public class ProductDetailSubmitUseCase extends ParamUseCase<ProductDetail, Observable<Status>> {
    public final ModelHolder dataRepository;

    public ProductDetailSubmitUseCase(ModelHolder modelHolder) {
        // With a null repository, construction never completes.
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            o.g("dataRepository");
            throw null;
        }
    }

    public Observable<Status> submitProductDetail(ProductDetail productDetail) {
        // A null productDetail never reaches the service; the call then throws instead of
        // returning a q.
        if(productDetail != null) {
            return this.dataRepository.model.createService().removeFromCart(productDetail);
        }
        o.g("productDetail");
        throw null;
    }
}
