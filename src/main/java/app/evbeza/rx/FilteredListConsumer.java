/*
 * Delivers a filtered product list to the view, or shows the generic error text when the list is
 * null. As in the other consumers, a missing view silently drops the result.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class FilteredListConsumer<T> implements Consumer<List<? extends ProductDetail>> {

    public final EvbeZaPresenter presenter;

    @Override  public void accept(List filterProducts){

        if (filterProducts != null) {
            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                // showFilteredProducts takes an ArrayList, so the emitted list must be one; a list
                // of another class fails this cast with ClassCastException.
                view.showFilteredProducts((ArrayList<ProductDetail>) filterProducts);
            }
        } else {
            // A null list is treated as a failed filter.
            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                String errorMsg =  this.presenter.context.getString(R.string.something_wrong);
                view.showError(errorMsg);
            }
        }


    }

    public FilteredListConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
