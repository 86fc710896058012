package app.downloads;

import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsPresenter;

import w.a.u.b_2;
import w.a.w.Consumer;

/**
 * Shows the progress indicator when a retry starts.
 */
public final class DownloadsRetryStartedConsumer<T> implements Consumer<b_2> {
    public final DownloadsPresenter presenter;

    public DownloadsRetryStartedConsumer(DownloadsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing when getView() returns null.
     */
    @Override
    public final void accept(b_2 it) {
        DownloadsView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }

    }
}
