/*
 * Lists What's New items and opens a dialog with an item's details when its row is tapped. Loading
 * starts from the presenter's attach hook, which calls showContent, which starts loadWhatsNew. The
 * presenter's callbacks then show progress, then the items or the empty state, and show errors as
 * a long toast.
 */
package com.valbelix.vguardrishta.ui.components.vguard.whats_new;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.whatsnew.WhatsNewAdapter;
import app.whatsnew.WhatsNewView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.WhatsNew;

import java.util.List;

import kotlin.Unit;

/** What's New: the items, or the empty state; a tap shows the item's detail. */
public final class WhatsNewActivity extends BaseActivity<WhatsNewView, WhatsNewPresenter> implements WhatsNewView {
    public WhatsNewPresenter presenter;
    private RecyclerView rcvWhatsNew;
    /**
     * Returns Unit.INSTANCE to fit the adapter's Kotlin function type; showDetail only runs on a
     * tap, after the activity is built.
     */
    private final WhatsNewAdapter adapter = new WhatsNewAdapter(item -> {
        showDetail(item);
        return Unit.INSTANCE;
    });

    @Override
    public int getLayoutResId() {
        return R.layout.activity_whats_new;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectWhatsNewActivity(this);
        setTitle(R.string.tile_whats_new);
        rcvWhatsNew = findViewById(R.id.rcvWhatsNew);
        rcvWhatsNew.setLayoutManager(new LinearLayoutManager(this));
        rcvWhatsNew.setAdapter(adapter);
    }

    @Override
    public WhatsNewPresenter createPresenter() {
        return presenter;
    }

    private void showDetail(WhatsNew item) {
        new AlertDialog.Builder(this).setTitle(item.getTitle())
                .setMessage(item.getDescription() + "\n\n" + item.getCreatedDate())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The presenter's attach hook: loads the items. */
    @Override
    public void showContent() {
        presenter.loadWhatsNew();
    }

    @Override
    public void showEmpty() {
        rcvWhatsNew.setVisibility(View.GONE);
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

    @Override
    public void showWhatsNew(List<WhatsNew> whatsNew) {
        // The adapter's own list is cleared and refilled in place, so a second load replaces the
        // rows instead of adding to them.
        adapter.items.clear();
        adapter.items.addAll(whatsNew);
        adapter.notifyDataSetChanged();
    }
}
