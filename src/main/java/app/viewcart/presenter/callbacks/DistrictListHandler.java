/*
 * Appends a received district list to the districts held by AppSession.AppData for the presenter's
 * context. It saves the result back and shows it on the view when one is attached.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import app.base.listener.AppSession;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class DistrictListHandler<T> implements Consumer<List<? extends DistrictMaster>> {

    @Override
    public void accept(List<? extends DistrictMaster> t) {
        ArrayList<DistrictMaster> district = AppSession.AppData.getDistricts(this.presenter.context);
        // t must not be null because isEmpty is called on it directly. An empty list adds nothing,
        // though the stored list is still saved and shown. Duplicates are not removed.
        if (!t.isEmpty()) {
            district.addAll(t);
        }
        AppSession.AppData.saveDistricts(district);
        ViewCartView view = this.presenter.getView();
        if (view != null) {
            view.showDistricts(district);
        }
    }

    public DistrictListHandler(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
