/*
 * Shows info-desk banners in a ViewPager that advances on its own. Each showSchemes call records
 * the page count for getPageCount, sets a new BannerPagerAdapter and toggles the no-data text. The
 * first call also creates and runs an ElneRiaAutoScroller. onDestroy cancels that scroller's
 * timer. Loading uses a progress dialog, and errors use an AppUtils toast.
 */
package com.valbelix.vguardrishta.ui.components.vguard.elneria;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.auth.contract.BaseActivity;
import app.base.listener.ProgressDialogHelper;
import app.databinding.ViewIds;
import app.elneria.ElneRiaAutoScroller;
import app.elneria.ElneRiaPageChangeListener;
import app.elneria.ElneRiaView;
import app.schemes.BannerPagerAdapter;
import app.util.AppUtils;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.SchemeImages;

import java.util.List;

import kotlin.Unit;

/** The info desk: banners that advance on their own every few seconds. */
public final class ElneRiaActivity extends BaseActivity<ElneRiaView, ElneRiaPresenter> implements ElneRiaView {
    public ElneRiaPresenter presenter;
    private ProgressDialogHelper progress;
    private int pageCount;
    private ElneRiaAutoScroller scroller;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_elneria;
    }

    @Override
    public void setupViews() {
        ((App) getApplication()).getApplicationComponent().injectElneRiaActivity(this);
        setToolbar(getString(R.string.info_desk));
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        ((ViewPager) findViewById(R.id.vpElneRia)).addOnPageChangeListener(new ElneRiaPageChangeListener(this));
    }

    @Override
    public ElneRiaPresenter createPresenter() {
        return presenter;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void showSchemes(List<SchemeImages> list) {
        // pageCount is replaced on every answer, so getPageCount always matches the latest banner
        // list.
        pageCount = list.size();
        findViewById(R.id.tvNoData).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ((ViewPager) findViewById(ViewIds.vpElneRia)).setAdapter(new BannerPagerAdapter(list, image -> Unit.INSTANCE));
        // The scroller is created only once. Later answers swap the adapter, but a second timer is
        // never started.
        if (scroller == null) {
            scroller = new ElneRiaAutoScroller(this);
            scroller.run();
        }
    }

    @Override
    public void showEmptyState() {
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        progress.show();
    }

    @Override
    public void hideLoading() {
        progress.dismiss();
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so that it stops ticking once the screen is gone. scroller is
        // still null if no banners ever arrived, hence the check.
        if (scroller != null) {
            scroller.getTimer().cancel();
        }
        super.onDestroy();
    }
}
