/*
 * Reuses the scan history screen to show bonuses. It swaps in its own layout and list, has
 * BonusRewardsPresenter injected, and asks that presenter for the bonus points when the UI starts.
 * The presenter's answer goes through the inherited showHistory, which fills the list. The
 * override then adds a total label summed from each bonus's points.
 */
package com.valbelix.vguardrishta.ui.components.vguard.bonusRewards;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.scanHistory.ScanCodeHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanHistory.ScanHistoryAdapter;

import java.util.List;

/** The member's bonus rewards with their total, or the empty state: the scan history's list of bonuses. */
public final class BonusRewardsActivity extends ScanCodeHistoryActivity {
    public BonusRewardsPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bonus_rewards;
    }

    @Override
    public void setupViews() {
        // Injection runs first so that the presenter field is set before initUI calls
        // getBonusPoints on it.
        getAppComponent().injectBonusRewardsActivity(this);
        list().setLayoutManager(new LinearLayoutManager(this));
        list().setAdapter(new ScanHistoryAdapter(scans));
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    protected RecyclerView list() {
        // The inherited code reaches the list only through list(), and this override points it at
        // this layout's rcvBonus.
        return findViewById(R.id.rcvBonus);
    }

    @Override
    public void initUI() {
        presenter.getBonusPoints();
    }

    @Override
    public void showHistory(List<CouponResponse> bonuses) {
        super.showHistory(bonuses);
        // Each bonus carries its points as a string, which is parsed and added. For example, "10"
        // and "25" give 35, and an empty list leaves the total at 0.
        int total = 0;
        for (CouponResponse bonus : bonuses) {
            total += Integer.parseInt(bonus.getPoints());
        }
        ((TextView) findViewById(R.id.tvBonusPoints)).setText(getString(R.string.total_bonus_points, total));
    }
}
