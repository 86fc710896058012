/*
 * Reports a failed product-list load with showError and the generic something_wrong text, ignoring
 * the Throwable.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.functions.Consumer;

public final class ProductListErrorConsumer<T> implements Consumer<Throwable> {

    public final EvbeZaPresenter presenter;

    @Override  public void accept(Throwable throwable){
        EvbeZaView view = this.presenter.getView();
        if (view != null) {
            // Nothing is shown when the presenter has no view.
            view.showError( this.presenter.context.getString(R.string.something_wrong));
        }


    }

    public ProductListErrorConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
