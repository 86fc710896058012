/*
 * Success handler for the schemes request that forwards the received list of scheme images to the
 * attached view.
 */
package app.schemes;

import com.valbelix.vguardrishta.models.SchemeImages;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemeAndOffersPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class SchemesListConsumer<T> implements Consumer<List<SchemeImages>> {
    public final SchemeAndOffersPresenter presenter;

    public SchemesListConsumer(SchemeAndOffersPresenter schemeAndOffersPresenter) {
        this.presenter = schemeAndOffersPresenter;
    }

    @Override
    public final void accept(List<SchemeImages> list) {
        SchemesAndOffersView view = this.presenter.getView();
        // Unlike the earnings list handler, the list is passed on as it is, even when null or
        // empty, and it is dropped when no view is attached.
        if (view != null) {
            view.showSchemes(list);
        }
    }
}
