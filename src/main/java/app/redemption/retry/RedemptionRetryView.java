/*
 * Declares a view contract with a retry callback and a reset hook, on top of BaseView.
 */
package app.redemption.retry;

import app.auth.contract.BaseView;

public interface RedemptionRetryView extends BaseView {
    void onRetry();

    void resetView();
}
