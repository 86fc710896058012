package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductDetail;

import w.a.q;
import y.l;
import y.o.b.o;

public final class ProductDetailUseCase extends ParamUseCase<l, q<ProductDetail>> {
    public ProductDetailUseCase(ModelHolder modelHolder) {
        // Construction never completes when modelHolder is null.
        if (modelHolder != null) {
        } else {
            o.g("dataRepository");
            throw null;
        }
    }
}
