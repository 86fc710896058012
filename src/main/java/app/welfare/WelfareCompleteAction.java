/*
 * RxJava completion callback for loading welfare downloads. When the stream finishes, it hides the
 * loading indicator on the presenter's view.
 */
package app.welfare;

import com.valbelix.vguardrishta.ui.components.vguard.welfare.WelfarePresenter;

import io.reactivex.functions.Action;

public final class WelfareCompleteAction implements Action {

    public final WelfarePresenter presenter;

    public WelfareCompleteAction(WelfarePresenter welfarePresenter) {
        this.presenter = welfarePresenter;
    }

    @Override
    public final void run() {
        WelfareView welfareView = presenter.getView();
        // Skipped when getView returns null.
        if (welfareView != null) {
            welfareView.hideLoading();
        }
    }
}
