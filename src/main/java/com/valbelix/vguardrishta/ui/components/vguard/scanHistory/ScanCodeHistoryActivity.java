/*
 * Shows the coupon scans that ScanCodeHistoryPresenter loads. setupViews injects the presenter and
 * binds a ScanHistoryAdapter to the scans list. initUI reads the intent's "category" extra to pick
 * the kind of history. showHistory refills that same list in place and switches between the list
 * and the empty-state view. The adapter keeps a reference to scans, so the list must be changed in
 * place and never replaced.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanHistory;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;

import java.util.ArrayList;
import java.util.List;

/** The member's coupon scans (WelveVia ones when the intent's "category" is "welveVia"), or the empty state. */
public class ScanCodeHistoryActivity extends BaseActivity<ScanCodeHistoryView, Object> implements ScanCodeHistoryView {
    public ScanCodeHistoryPresenter presenter;
    /**
     * Owned by this activity and read by the adapter; showHistory clears and refills it, so the
     * adapter's reference stays valid.
     */
    protected final List<CouponResponse> scans = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_history;
    }

    @Override
    public void setupViews() {
        // Fills the presenter field, which createPresenter and initUI read.
        getAppComponent().injectScanCodeHistoryActivity(this);
        RecyclerView list = list();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ScanHistoryAdapter(scans));
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /** The list the items show in. */
    protected RecyclerView list() {
        // Looked up on every call rather than cached in a field.
        return findViewById(R.id.rcvScanHistory);
    }

    @Override
    public void initUI() {
        // A missing extra gives null, and "welveVia".equals(null) is false, so the default is the
        // non-WelveVia history.
        presenter.getScanHistory("welveVia".equals(getIntent().getStringExtra("category")));
    }

    @Override
    public void showHistory(List<CouponResponse> history) {
        scans.clear();
        scans.addAll(history);
        RecyclerView list = list();
        list.getAdapter().notifyDataSetChanged();
        // For example, an empty result hides the list and shows tvNoData, while one or more scans
        // show the list and hide the label.
        list.setVisibility(scans.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tvNoData).setVisibility(scans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.llProgressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.llProgressBar).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
