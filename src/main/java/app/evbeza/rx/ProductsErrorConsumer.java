/*
 * Reports a failed product request through showMessage rather than showError, using the generic
 * something_wrong text and ignoring the Throwable.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.functions.Consumer;

public final class ProductsErrorConsumer<T> implements Consumer<Throwable> {
    public final EvbeZaPresenter presenter;

    @Override public  void accept(Throwable throwable){
        EvbeZaView view = this.presenter.getView();
        if (view != null) {
            // Resolved only when a view is attached.
            String message = this.presenter.context.getString(R.string.something_wrong);
            view.showMessage(message);
        }


    }

    public ProductsErrorConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
