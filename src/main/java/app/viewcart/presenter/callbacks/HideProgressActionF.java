/*
 * Hides the progress indicator on the presenter's view whenever this Action runs.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import io.reactivex.functions.Action;

public final class HideProgressActionF implements Action {

    @Override
    public final void run() {
        ViewCartView view = presenter.getView();
        // With no attached view, run returns without calling hideProgress.
        if (view != null) {
            view.hideProgress();
        }
    }

    public HideProgressActionF(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
