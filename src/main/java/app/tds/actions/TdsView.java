/*
 * Screen contract that the TDS presenter drives through its action classes: loading, errors, the
 * empty state, the TdsData list and a list of file names.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.models.TdsData;

import java.util.ArrayList;
import java.util.List;

import app.auth.contract.BaseView;

public interface TdsView extends BaseView {
    void hideLoading();

    void showContent();

    void showEmptyState();

    void showError(String message);

    void showFileNames(ArrayList<String> fileNames);

    void showLoading();

    void showTdsList(List<TdsData> list);
}
