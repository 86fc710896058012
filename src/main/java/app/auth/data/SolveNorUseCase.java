/*
 * Despite the SolveNor type arguments, its one method returns ProductDetail items. They form the
 * product catalogue, fetched through a service built from the injected ModelHolder's model.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.SolveNor;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SolveNorUseCase extends NoParamUseCase<Unit, Observable<List<? extends SolveNor>>> {
    public final ModelHolder dataRepository;

    public SolveNorUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** The product catalogue (GET product/getVguardProdCatalog). */
    public final Observable<List<ProductDetail>> fetchProductCatalog() {
        // No cache is kept here, so each call returns a fresh Observable from a new service.
        return this.dataRepository.model.createService().getVguardProdCatalogProducts();
    }
}
