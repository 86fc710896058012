/*
 * RxJava Action that hides loading on the presenter's view. RetailerUploadTask attaches it through
 * doFinally, so it runs after success, error or disposal of the profile update.
 */
package app.retailer.pincode;

import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import io.reactivex.functions.Action;

public final class RetailerCompleteAction implements Action {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerCompleteAction(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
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
