/*
 * RxJava Action that hides the loading indicator on the UpdateFennoNiaPresenter's view when run,
 * or does nothing if no view is attached.
 */
package app.retailer.pincode;

import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import io.reactivex.functions.Action;

public final class RetailerFinishAction implements Action {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerFinishAction(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
        this.presenter = updateFennoNiaPresenter;
    }

    @Override
    public final void run() {
        RetailerView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
