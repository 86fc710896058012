/*
 * Lists the scheme offers. setupViews injects the presenter and gives the RecyclerView a vertical
 * linear layout, and execute asks the presenter to load the offers. The outcome arrives through
 * showOffers, showEmpty or showError.
 */
package com.valbelix.vguardrishta.ui.components.vguard.activeSchemeOffers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.FileUtils;
import app.auth.contract.BaseActivity;
import app.client.core.ui.mvp.schemes.offers.ActiveSchemeOffersView;
import app.downloads.DownloadsAdapter;
import app.util.AppUtils;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.DownloadData;

import java.util.List;

import kotlin.Unit;

/** The active scheme offers; a tap opens the offer's document. */
public final class ActiveSchemeOffersActivity extends BaseActivity<ActiveSchemeOffersView, ActiveSchemeOffersPresenter>
        implements ActiveSchemeOffersView {
    public ActiveSchemeOffersPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_active_scheme_offers;
    }

    @Override
    public void setupViews() {
        ((App) getApplication()).getApplicationComponent().injectActiveSchemeOffersActivity(this);
        setToolbar(getString(R.string.active_scheme_offers));
        ((RecyclerView) findViewById(R.id.rcvSchemeOffers)).setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public ActiveSchemeOffersPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void execute() {
        presenter.loadOffers();
    }

    @Override
    public void showOffers(List<DownloadData> offers) {
        // Each tap opens the offer's URL through FileUtils; the lambda returns Unit.INSTANCE
        // because the adapter takes a Kotlin function.
        DownloadsAdapter adapter = new DownloadsAdapter(offer -> {
            FileUtils.openUrl(this, offer.getUrl());
            return Unit.INSTANCE;
        });
        // The items are assigned before setAdapter, and each call builds a new adapter that
        // replaces any earlier one.
        adapter.items = offers;
        ((RecyclerView) findViewById(R.id.rcvSchemeOffers)).setAdapter(adapter);
    }

    @Override
    public void showEmpty() {
        // Only reveals the no-data text; nothing here hides it again or clears a list shown
        // earlier.
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }
}
