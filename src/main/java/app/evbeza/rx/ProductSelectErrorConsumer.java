/*
 * Handles a failed selection request by showing the generic something_wrong text on the view, if
 * one is attached.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.functions.Consumer;

public final  class ProductSelectErrorConsumer<T> implements Consumer<Throwable> {

    public final EvbeZaPresenter presenter;

    @Override  public void accept(Throwable throwable){
        EvbeZaView view = this.presenter.getView();
        if (view != null) {
            // The Throwable is not inspected, so every failure produces the same message.
            String message = this.presenter.context.getString(R.string.something_wrong);
            view.showError(message);
        }


    }

    public ProductSelectErrorConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
