package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;

/**
 * Hides the progress indicator when run. Does nothing if getView() returns null.
 */
public final class HideProgressActionB implements w.a.w.a {

    @Override
    public final void run() {
        ViewCartView viewCartView = this.presenter.getView();
        if (viewCartView != null) {
            viewCartView.hideProgress();
        }
    }

    public HideProgressActionB(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
