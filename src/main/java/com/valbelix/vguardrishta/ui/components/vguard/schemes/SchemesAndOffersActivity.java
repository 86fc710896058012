/*
 * Shows the scheme banners in a ViewPager filled by SchemeAndOffersPresenter. setupViews injects
 * the presenter, sets the toolbar, creates the progress helper and adds a page listener.
 * showSchemes installs a new BannerPagerAdapter whose click callback opens the tapped image in an
 * AlertDialog. progress is created in setupViews, so showLoading and hideLoading rely on
 * setupViews having run first.
 */
package com.valbelix.vguardrishta.ui.components.vguard.schemes;

import android.app.AlertDialog;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.auth.contract.BaseActivity;
import app.base.listener.ProgressDialogHelper;
import app.databinding.ViewIds;
import app.schemes.BannerPagerAdapter;
import app.schemes.SchemesAndOffersView;
import app.schemes.SchemesPageChangeListener;
import app.util.AppUtils;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.SchemeImages;

import java.util.List;

import kotlin.Unit;

/** The schemes and offers banners in a pager; a tap shows the banner full size. */
public final class SchemesAndOffersActivity extends BaseActivity<SchemesAndOffersView, SchemeAndOffersPresenter>
        implements SchemesAndOffersView {
    public SchemeAndOffersPresenter presenter;
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_schemes_offers;
    }

    @Override
    public void setupViews() {
        ((App) getApplication()).getApplicationComponent().injectSchemesAndOffersActivity(this);
        setToolbar(getString(R.string.schemes_offers));
        // Created once here and reused by showLoading and hideLoading; please_wait is its message
        // resource.
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        ((ViewPager) findViewById(R.id.vpOffers)).addOnPageChangeListener(new SchemesPageChangeListener(this));
    }

    @Override
    public SchemeAndOffersPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showSchemes(List<SchemeImages> images) {
        ((ViewPager) findViewById(ViewIds.vpOffers)).setAdapter(new BannerPagerAdapter(images, image -> {
            // A new ImageView for each tap; adjustViewBounds keeps the image's aspect ratio when
            // it is scaled to fit the dialog.
            ImageView full = new ImageView(this);
            full.setAdjustViewBounds(true);
            BannerPagerAdapter.load(full, image.getImgPath());
            // The file name becomes the dialog title, and the OK button has no listener, so it
            // only dismisses the dialog.
            new AlertDialog.Builder(this).setTitle(image.getFileName()).setView(full)
                    .setPositiveButton(android.R.string.ok, null).show();
            // Unit is returned because the adapter takes a Kotlin function type as its click
            // callback.
            return Unit.INSTANCE;
        }));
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
    public void showError(String error) {
        AppUtils.showToast(this, error);
    }

    @Override
    public void showContent() {
    }
}
