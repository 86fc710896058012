/*
 * Reports a failed filter request by showing the generic something_wrong text on the view; the
 * Throwable itself is not used.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.functions.Consumer;

public final class FilteredErrorConsumer<T> implements Consumer<Throwable> {

    public final EvbeZaPresenter presenter;

    @Override  public  void accept(Throwable throwable){
        EvbeZaView view = this.presenter.getView();
        if (view != null) {
            // The string is resolved only when a view exists to receive it.
            String errorMsg = this.presenter.context.getString(R.string.something_wrong);
            view.showError(errorMsg);
        }



    }

    public FilteredErrorConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
