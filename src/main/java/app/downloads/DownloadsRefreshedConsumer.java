/*
 * Success callback that sends the emitted download list to the presenter's static handleDownloads,
 * the same path the loaded and retried consumers take.
 */
package app.downloads;

import com.valbelix.vguardrishta.models.DownloadData;
import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class DownloadsRefreshedConsumer<T> implements Consumer<List<DownloadData>> {
    public final DownloadsPresenter presenter;

    public DownloadsRefreshedConsumer(DownloadsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<DownloadData> downloads) {
        DownloadsPresenter.handleDownloads(this.presenter, downloads);
    }
}
