/*
 * Contract the dashboard screen implements: error text, the loaded points summary, and showing or
 * hiding progress.
 */
package app.dashboard;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.PointsSummary;

public interface DashboardView extends BaseView {
    void initView();

    void showError(String message);

    void showPointsSummary(PointsSummary pointsSummary);

    void showProgress();

    void hideProgress();
}
