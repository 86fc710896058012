/*
 * Handles a failed category load: the Throwable is discarded and the view, if one is attached,
 * gets the generic something_wrong text.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.functions.Consumer;

public final class CategoryErrorConsumer<T> implements Consumer<Throwable> {
    public final EvbeZaPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        EvbeZaView view = this.presenter.getView();
        if (view != null) {
            // The text is resolved from the presenter's context only after a view is found, so no
            // lookup happens without one.
            String message = this.presenter.context.getString(R.string.something_wrong);
            view.showError(message);
        }
    }

    public CategoryErrorConsumer(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
