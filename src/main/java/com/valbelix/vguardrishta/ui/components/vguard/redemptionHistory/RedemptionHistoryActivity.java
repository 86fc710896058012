/*
 * Lists the member's redemptions. setupViews injects the presenter and then builds the adapter
 * around it. resetView clears the list and fetches every type. The presenter answers through
 * showRedemptionHistory, showEmptyView or the toast methods, and brackets the request with
 * showProgress and hideProgress.
 */
package com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.redemption.history.RedemptionHistoryAdapter;
import app.redemption.history.RedemptionHistoryView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.RedemptionHistory;

import java.util.Collections;
import java.util.List;

/** The member's redemptions of every kind (product, bank, Paytm), newest first as the server sends them. */
public final class RedemptionHistoryActivity extends BaseActivity<RedemptionHistoryView, Object> implements RedemptionHistoryView {
    public RedemptionHistoryPresenter presenter;
    private RedemptionHistoryAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_redemption_history;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectRedemptionHistoryActivity(this);
        // The adapter receives the presenter, so it must be built after the injection on the line
        // above.
        adapter = new RedemptionHistoryAdapter(presenter);
        RecyclerView list = findViewById(R.id.rcvRedemptionHistory);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /** Starts over: an empty list, then the whole history ("" = every type). */
    @Override
    public void resetView() {
        // Clearing first keeps the old rows from showing while the new fetch runs.
        clearHistory();
        presenter.fetchHistory("");
    }

    @Override
    public void clearHistory() {
        adapter.setItems(Collections.emptyList());
        // Also hides the empty text, so a reset starts with neither rows nor message.
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
    }

    @Override
    public void showRedemptionHistory(List<RedemptionHistory> redemptionHistory) {
        // Hides any empty text left by an earlier empty result before the rows arrive.
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
        adapter.setItems(redemptionHistory);
    }

    @Override
    public void showEmptyView() {
        // Shows the empty text without touching the adapter's items.
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Errors and plain messages look the same: a short toast.
        showToast(errorMessage);
    }

    @Override
    public void showProgress() {
        findViewById(R.id.pbHistory).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.pbHistory).setVisibility(View.GONE);
    }
}
