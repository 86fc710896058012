/*
 * An RxJava Action that tells the presenter's view the request has finished, and does nothing if
 * no view is attached.
 */
package fennonia.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;

import io.reactivex.functions.Action;

public final class RetailerCompleteAction implements Action {
    public final RetailerUserProfilePresenter presenter;

    public RetailerCompleteAction(RetailerUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FennoNiaView view = this.presenter.getView();
        // getView() can return null when no view is attached.
        if (view != null) {
            view.onRequestFinished();
        }
    }
}
