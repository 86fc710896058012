/*
 * Passes a loaded list of SchemeImages to the presenter's view unchanged.
 */
package app.elneria;

import com.valbelix.vguardrishta.models.SchemeImages;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ElneRiaSchemesConsumer<T> implements Consumer<List<SchemeImages>> {
    public final ElneRiaPresenter presenter;


    public ElneRiaSchemesConsumer(ElneRiaPresenter elneRiaPresenter) {
        this.presenter = elneRiaPresenter;
    }

    @Override
    public void accept(List<SchemeImages> it) {
        ElneRiaView view = presenter.getView();
        // There is no empty check, so an empty list goes to showSchemes and showEmptyState is not
        // called. Without a view, the list is dropped.
        if(view != null){
            view.showSchemes(it);
        }
    }
}
