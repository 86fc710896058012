/*
 * Merges a received state list into the states held by AppSession.AppData for the presenter's
 * context. It saves the merged list back and shows it on the view if one is attached.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import app.base.listener.AppSession;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class StateListHandler<T> implements Consumer<List<? extends StateMaster>> {

    @Override
    public void accept(List<? extends StateMaster> t) {
        ArrayList<StateMaster> states = AppSession.AppData.getStates(this.presenter.context);
        // A null or empty list adds nothing, but the stored list is still saved and shown. Entries
        // are appended without removing duplicates, so [A] plus [A] gives [A, A].
        if (!(t == null || t.isEmpty())) {
            states.addAll(t);
        }
        AppSession.AppData.saveStates(states);
        ViewCartView view = this.presenter.getView();
        if (view != null) {
            view.showStates(states);
        }
    }

    public StateListHandler(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
