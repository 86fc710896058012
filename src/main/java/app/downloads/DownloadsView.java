/*
 * Contract for the downloads screen: showing the list or an empty state, opening one download,
 * error text, and showing or hiding progress.
 */
package app.downloads;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.DownloadData;

import java.util.List;

public interface DownloadsView extends BaseView {
    void showDownloads(List<DownloadData> downloads);

    void openDownload(DownloadData download);

    void initView();

    void showError(String message);

    void showProgress();

    void hideProgress();

    void showEmpty();
}
