/*
 * An RxJava Action whose run hides the progress indicator on the presenter's current view.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import io.reactivex.functions.Action;

public final class HideProgressActionB implements Action {

    @Override
    public final void run() {
        ViewCartView viewCartView = this.presenter.getView();
        // getView may return null; in that case run returns without hiding anything.
        if (viewCartView != null) {
            viewCartView.hideProgress();
        }
    }

    public HideProgressActionB(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
