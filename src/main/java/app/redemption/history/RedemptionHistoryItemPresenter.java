/*
 * Defines the contract RedemptionHistoryAdapter calls on a row tap, passing that row's entry.
 */
package app.redemption.history;

import app.auth.contract.Presenter;
import com.valbelix.vguardrishta.models.RedemptionHistory;

/**
 * Presenter bound to a RedemptionHistoryView that renders one history entry.
 */
public interface RedemptionHistoryItemPresenter extends Presenter {

    void showHistoryItem(RedemptionHistory item);

}
