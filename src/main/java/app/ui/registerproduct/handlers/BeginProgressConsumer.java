package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import w.a.u.b_2;
import w.a.w.g;

/**
 * Shows the progress indicator on receiving a b_2 value, as long as a view is attached.
 */
public final class BeginProgressConsumer<T> implements g<b_2> {

    public final RegisterProductPresenter presenter;

    public BeginProgressConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(b_2 it) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.showProgress();
        }
    }
}
