/*
 * Screen contract that the BelnoTro consumers call for progress, failure and the loaded
 * TierPoints.
 */
package app.belnotro;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.TierPoints;

public interface BelnoTroView extends BaseView {
    void initView();

    void showProgress();

    void hideProgress();

    void showFailure();

    void showTierPoints(TierPoints tierPoints);
}
