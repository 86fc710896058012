/*
 * Lists the scheme-wise earnings that SolveNorPresenter loads. Loading starts only when the
 * presenter calls showContent on attach, which calls back into loadSchemeEarnings. Results refill
 * the adapter's own earnings list in place, and showEmptyState hides the list and shows tvNoData.
 */
package com.valbelix.vguardrishta.ui.components.vguard.solveNor;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.solvenor.SolveNorAdapter;
import app.solvenor.SolveNorView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.SolveNor;

import java.util.List;

/** Scheme-wise earning: the coupons that earned scheme points, or the empty state. */
public final class SolveNorActivity extends BaseActivity<SolveNorView, SolveNorPresenter> implements SolveNorView {
    public SolveNorPresenter presenter;
    /**
     * Created with the activity and bound in setupViews; showSchemeEarnings edits its earnings
     * list directly.
     */
    private final SolveNorAdapter adapter = new SolveNorAdapter();
    private RecyclerView rcvSolveNor;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_solve_nor;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectSolveNorActivity(this);
        setTitle(R.string.tile_scheme_wise_earning);
        rcvSolveNor = findViewById(R.id.rcvSolveNor);
        rcvSolveNor.setLayoutManager(new LinearLayoutManager(this));
        rcvSolveNor.setAdapter(adapter);
    }

    @Override
    public SolveNorPresenter createPresenter() {
        return presenter;
    }

    /** The presenter's attach hook: loads the earnings. */
    @Override
    public void showContent() {
        // This relies on presenter having been injected in setupViews.
        presenter.loadSchemeEarnings();
    }

    @Override
    public void showLoading() {
        findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.progress_circular).setVisibility(View.GONE);
    }

    @Override
    public void showSchemeEarnings(List<SolveNor> response) {
        // Clearing first replaces the old rows instead of adding to them.
        adapter.earnings.clear();
        adapter.earnings.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmptyState() {
        // Nothing in this class sets rcvSolveNor back to visible or hides tvNoData again.
        rcvSolveNor.setVisibility(View.GONE);
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }
}
