/*
 * RxJava completion Action that hides the progress indicator on the ZalroVik presenter's view, and
 * does nothing when getView returns null.
 */
package app.zalrovik;

import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikPresenter;

import io.reactivex.functions.Action;

public final class ZalroVikFinishedAction implements Action {
    public final ZalroVikPresenter presenter;

    public ZalroVikFinishedAction(ZalroVikPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ZalroVikView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }
}
