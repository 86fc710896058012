/*
 * Lists downloadable documents in one list that three tiles switch between. Each tile asks the
 * presenter to load its kind: "catalog", "downloads" or "info". initView loads "downloads" first.
 * Results replace the adapter's items and show the list; an empty answer hides the list and shows
 * the no-data text. Tapping a row opens the document's URL through FileUtils.
 */
package com.valbelix.vguardrishta.ui.components.vguard.downloads;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.base.listener.FileUtils;
import app.downloads.DownloadsAdapter;
import app.downloads.DownloadsView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.DownloadData;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.util.List;

import kotlin.Unit;

/**
 * Downloads: the product catalogue, the downloads and the info documents, one list at a time by the
 * tile picked; a tap opens the document.
 */
public final class DownloadsActivity extends BaseActivity<DownloadsView, DownloadsPresenter> implements DownloadsView {
    public DownloadsPresenter presenter;
    private RecyclerView rcvDownloads;
    /**
     * The adapter is created with the activity, so it already exists when setupViews attaches it.
     * The click callback returns Unit.INSTANCE because the adapter takes a Kotlin function.
     */
    private final DownloadsAdapter adapter = new DownloadsAdapter(download -> {
        openDownload(download);
        return Unit.INSTANCE;
    });

    @Override
    public int getLayoutResId() {
        return R.layout.activity_vguard_downloads;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectDownloadsActivity(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_main));
        ((CustomToolbar) findViewById(R.id.customToolbar)).setTitles("", getString(R.string.downloads_small), "");
        // Back goes through the back-pressed dispatcher, so any registered back callbacks run as
        // for the system back.
        findViewById(R.id.ivBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        rcvDownloads = findViewById(R.id.rcvDownloads);
        rcvDownloads.setLayoutManager(new LinearLayoutManager(this));
        rcvDownloads.setAdapter(adapter);
        // Each tap starts a new load for that kind. The list keeps showing the previous kind until
        // showDownloads or showEmpty replaces it.
        findViewById(R.id.llVguardCatalog).setOnClickListener(v -> presenter.loadDownloads("catalog"));
        findViewById(R.id.llVguardDownloads).setOnClickListener(v -> presenter.loadDownloads("downloads"));
        findViewById(R.id.llVguardInfo).setOnClickListener(v -> presenter.loadDownloads("info"));
    }

    @Override
    public DownloadsPresenter createPresenter() {
        return presenter;
    }

    /** The presenter's attach hook: the downloads list first. */
    @Override
    public void initView() {
        presenter.loadDownloads("downloads");
    }

    @Override
    public void showDownloads(List<DownloadData> downloads) {
        // The whole item list is replaced and fully redrawn. The no-data text is hidden here,
        // undoing an earlier showEmpty.
        adapter.items = downloads;
        adapter.notifyDataSetChanged();
        rcvDownloads.setVisibility(View.VISIBLE);
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
    }

    @Override
    public void openDownload(DownloadData download) {
        FileUtils.openUrl(this, download.getUrl());
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // Progress is a circular view in the layout, not a dialog, so the screen stays usable
        // while it shows.
        findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.progress_circular).setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        rcvDownloads.setVisibility(View.GONE);
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }
}
