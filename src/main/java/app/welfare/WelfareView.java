/*
 * View contract driven by the welfare callbacks: loading on and off, an error message, an empty
 * state, or the list of downloads.
 */
package app.welfare;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.DownloadData;

import java.util.List;

public interface WelfareView extends BaseView {

    void showContent();

    void showDownloads(List<DownloadData> downloads);

    void showEmpty();

    void showError(String error);

    void hideLoading();

    void showLoading();

}
