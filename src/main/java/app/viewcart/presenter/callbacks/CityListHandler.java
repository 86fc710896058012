/*
 * Merges a received city list into the cities already held by AppSession.AppData for the
 * presenter's context. It saves the merged list back, then shows it on the view if one is
 * attached.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import app.base.listener.AppSession;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class CityListHandler<T> implements Consumer<List<? extends CityMaster>> {

    @Override
    public void accept(List<? extends CityMaster> t) {
        ArrayList<CityMaster> cities = AppSession.AppData.getCities(this.presenter.context);
        // A null or empty list adds nothing, yet the stored list is still saved and shown.
        // Duplicates are kept: stored [A] plus received [A, B] gives [A, A, B].
        if (!(t == null || t.isEmpty())) {
            cities.addAll(t);
        }
        AppSession.AppData.saveCities(cities);
        ViewCartView view = this.presenter.getView();
        if (view != null) {
            view.showCities(cities);
        }
    }

    public CityListHandler(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
