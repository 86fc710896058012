/*
 * Success callback that passes the loaded download list, together with the presenter, to the
 * presenter's static handleDownloads, which decides how the view shows it.
 */
package app.downloads;

import com.valbelix.vguardrishta.models.DownloadData;
import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class DownloadsLoadedConsumer<T> implements Consumer<List<DownloadData>> {
    public final DownloadsPresenter presenter;

    public DownloadsLoadedConsumer(DownloadsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<DownloadData> downloads) {
        DownloadsPresenter.handleDownloads(this.presenter, downloads);
    }
}
