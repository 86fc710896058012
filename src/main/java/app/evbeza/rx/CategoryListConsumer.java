/*
 * Turns a loaded category list into what the view shows, with a synthetic "All" category followed
 * by every loaded category in its original order. A null list shows the generic error text
 * instead. The presenter supplies both the context for strings and the view, which may be absent.
 */
package app.evbeza.rx;

import android.content.Context;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Category;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class CategoryListConsumer<T> implements Consumer<List<? extends Category>> {
    public final EvbeZaPresenter presenter;

    @Override
    public void accept(List list) {
        if (list != null) {
            Context context = this.presenter.context;
            // "All" entry is placed before the loaded categories
            Category allCategory = new Category();
            String all = context.getString(R.string.all_category);
            allCategory.setProdCatName(all);
            // Id -1 is what marks this entry as the synthetic one.
            allCategory.setProdCatId((long)-1);
            // A new list is built so the incoming list is left unchanged; for three loaded
            // categories the view receives four, with "All" at index 0.
            ArrayList categories = new ArrayList();
            categories.add(allCategory);
            categories.addAll(list);
            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                view.showCategories(categories);
            }
        } else {
            // A null list counts as a failed load.
            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                String message = this.presenter.context.getString(R.string.something_wrong);
                view.showError(message);
            }
        }

    }

    public CategoryListConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
