/*
 * Fetches the product category list through a service that the injected ModelHolder's model
 * creates on each call. The Observable is returned untouched, so an empty list or an error reaches
 * the subscriber exactly as the backend sends it.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Category;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListUseCase extends NoParamUseCase<Unit, Observable<List<? extends Category>>> {
    public final ModelHolder dataRepository;

    public CategoryListUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    public final Observable<List<Category>> fetchCategories() {
        return this.dataRepository.model.createService().getCategories();
    }
}
