/*
 * Declares the calls a redemption history screen must support: toast and error text, progress show
 * and hide, a list of history entries, an empty state, clearing and resetting.
 */
package app.redemption.history;

import app.auth.contract.BaseView;
import com.valbelix.vguardrishta.models.RedemptionHistory;

import java.util.List;

public interface RedemptionHistoryView extends BaseView {

    void showToast(String message);

    void clearHistory();

    void showRedemptionHistory(List<RedemptionHistory> redemptionHistory);

    void showErrorMessage(String errorMessage);

    void showProgress();

    void hideProgress();

    void showEmptyView();

    void resetView();

}
