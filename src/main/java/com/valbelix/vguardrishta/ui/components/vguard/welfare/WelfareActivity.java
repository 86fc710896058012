/*
 * Shows the welfare documents in a list and opens a document's URL through FileUtils when its row
 * is tapped. The presenter's attach hook calls showContent, which asks the presenter to load. The
 * presenter's callbacks then drive showLoading, showDownloads or showEmpty, showError and
 * hideLoading.
 */
package com.valbelix.vguardrishta.ui.components.vguard.welfare;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.base.listener.FileUtils;
import app.welfare.DownloadAdapter;
import app.welfare.WelfareView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.DownloadData;

import java.util.List;

import kotlin.Unit;

/** The welfare documents, or the empty state; a tap opens one. */
public final class WelfareActivity extends BaseActivity<WelfareView, WelfarePresenter> implements WelfareView {
    public WelfarePresenter presenter;
    private RecyclerView rcvWelfare;
    /**
     * The click lambda returns Unit.INSTANCE because the adapter takes a Kotlin function type. The
     * activity it captures is only used on a tap, long after construction.
     */
    private final DownloadAdapter adapter = new DownloadAdapter(document -> {
        FileUtils.openUrl(this, document.getUrl());
        return Unit.INSTANCE;
    });

    @Override
    public int getLayoutResId() {
        return R.layout.activity_welfare;
    }

    @Override
    public void setupViews() {
        // Injection sets presenter here; createPresenter only returns that field and builds
        // nothing itself.
        getAppComponent().injectWelfareActivity(this);
        setTitle(R.string.tile_welfare);
        rcvWelfare = findViewById(R.id.rcvWelfare);
        rcvWelfare.setLayoutManager(new LinearLayoutManager(this));
        rcvWelfare.setAdapter(adapter);
    }

    @Override
    public WelfarePresenter createPresenter() {
        return presenter;
    }

    /** The presenter's attach hook: loads the documents. */
    @Override
    public void showContent() {
        presenter.loadWelfareDownloads();
    }

    @Override
    public void showDownloads(List<DownloadData> downloads) {
        // The adapter's list reference is replaced, not filled, so the adapter holds the very list
        // passed in; notifyDataSetChanged then redraws every row.
        adapter.downloads = downloads;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        rcvWelfare.setVisibility(View.GONE);
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.progress_circular).setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
    }
}
