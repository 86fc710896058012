/*
 * Subscription callback for loading downloads: when RxJava hands over the Disposable, the
 * presenter's view starts showing progress.
 */
package app.downloads;

import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DownloadsLoadStartedConsumer<T> implements Consumer<Disposable> {
    public final DownloadsPresenter presenter;

    public DownloadsLoadStartedConsumer(DownloadsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable it) {
        DownloadsView view = this.presenter.getView();
        // The Disposable is not kept. A null view skips the call.
        if (view != null) {
            view.showProgress();
        }
    }
}
