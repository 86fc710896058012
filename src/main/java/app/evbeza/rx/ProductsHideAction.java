/*
 * Action that hides the progress indicator on the presenter's view, and does nothing when no view
 * is attached.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import io.reactivex.functions.Action;

public final class ProductsHideAction implements Action {
    public final EvbeZaPresenter presenter;

    @Override public final void run(){
        EvbeZaView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }


    }

    public ProductsHideAction(EvbeZaPresenter presenter) {
        this.presenter = presenter;
    }
}
