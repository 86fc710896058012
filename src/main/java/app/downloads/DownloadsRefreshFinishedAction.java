/*
 * RxJava completion Action that hides the progress indicator on the downloads presenter's view
 * once the stream ends, and does nothing when getView returns null.
 */
package app.downloads;

import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsPresenter;

import io.reactivex.functions.Action;

public final class DownloadsRefreshFinishedAction implements Action {
    public final DownloadsPresenter presenter;

    public DownloadsRefreshFinishedAction(DownloadsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        DownloadsView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }

    }
}
