/*
 * Shows the member's tier card. initView asks the presenter to load it, and showTierPoints fills
 * the text fields and keeps pdfPath for the View PDF row. When a selfie link is given,
 * showTierPoints downloads and decodes it off the main thread. That subscription is added to the
 * presenter's disposables, and a failed download is ignored, leaving the picture empty.
 */
package com.valbelix.vguardrishta.ui.components.vguard.belnoTro;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.auth.contract.BaseActivity;
import app.base.listener.FileUtils;
import app.belnotro.BelnoTroView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.TierPoints;

import io.reactivex.Observable;

import java.io.InputStream;
import java.net.URL;

/** Tier points: the member's club card, and its PDF. */
public final class BelnoTroActivity extends BaseActivity<BelnoTroView, BelnoTroPresenter> implements BelnoTroView {
    public BelnoTroPresenter presenter;
    private String pdfPath;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_belno_tro;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectBelnoTroActivity(this);
        setTitle(R.string.tile_tier_points);
        // pdfPath is read at tap time, so the row opens whatever the last showTierPoints stored;
        // the row stays hidden while pdfPath is null.
        findViewById(R.id.llViewPdf).setOnClickListener(v -> FileUtils.openUrl(this, pdfPath));
    }

    @Override
    public BelnoTroPresenter createPresenter() {
        return presenter;
    }

    /** The presenter's attach hook: loads the card. */
    @Override
    public void initView() {
        presenter.loadTierPoints();
    }

    @Override
    public void showProgress() {
        findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.progress_circular).setVisibility(View.GONE);
    }

    @Override
    public void showFailure() {
        Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTierPoints(TierPoints tierPoints) {
        text(R.id.tvName, tierPoints.getName());
        text(R.id.tvCalnevikId, tierPoints.getCalnevikId());
        text(R.id.tvProfession, tierPoints.getProfession());
        text(R.id.tvClubType, tierPoints.getClubType());
        text(R.id.tvBasePoints, tierPoints.getBasePoints());
        text(R.id.tvSchemePoints, tierPoints.getSchemePoints());
        text(R.id.tvTotalClubPoints, tierPoints.getTotalClubPoints());
        text(R.id.tvFirstScan, tierPoints.getFirstScan());
        pdfPath = tierPoints.getPdfPath();
        // A null path hides the row; an empty string still shows it.
        findViewById(R.id.llViewPdf).setVisibility(pdfPath == null ? View.GONE : View.VISIBLE);
        if (tierPoints.getSelfie() != null) {
            // fromCallable runs the blocking URL read on the scheduler that AppUtils applies, and
            // the stream closes after decoding. If decodeStream returns null, RxJava signals an
            // error, which the empty handler ignores.
            presenter.disposables.add(AppUtils.applySchedulers(Observable.fromCallable(() -> {
                try (InputStream in = new URL(tierPoints.getSelfie()).openStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            })).subscribe(((ImageView) findViewById(R.id.ivSelfie))::setImageBitmap, error -> { }));
        }
    }

    /**
     * Sets the text of the TextView with that id; a null value leaves the view empty.
     */
    private void text(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }
}
