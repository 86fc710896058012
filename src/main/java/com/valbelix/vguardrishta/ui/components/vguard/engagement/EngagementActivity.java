/*
 * Engagement screen built on BaseActivity with an injected EngagementPresenter. setupViews injects
 * the presenter through the app component, and createPresenter hands it to the base class.
 * EngagementPresenter.onViewAttached then calls onKycCompleted, which sets up the toolbar title
 * and the back button. Views are found through an id-keyed cache that fills itself on first
 * lookup.
 */
package com.valbelix.vguardrishta.ui.components.vguard.engagement;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.auth.contract.BaseActivity;
import app.auth.contract.Presenter;
import app.databinding.ViewIds;
import app.kyc.view.KycBaseView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class EngagementActivity extends BaseActivity<KycBaseView, Object>
        implements KycBaseView, View.OnClickListener {

    @Inject
    public EngagementPresenter engagementPresenter;
    /**
     * Maps a view id to its view; it is created on first use by findCachedView.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_engagement;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectEngagementActivity(this);
    }

    @Override
    public Presenter createPresenter() {
        // Returns the presenter set during injection in setupViews. If injection has not happened,
        // throwUninitializedPropertyAccessException throws, so the trailing throw is never
        // reached.
        if (engagementPresenter != null)
            return engagementPresenter;
        else
            Intrinsics.throwUninitializedPropertyAccessException("engagementPresenter");
        throw null;
    }

    @Override
    public void onKycCompleted() {
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar_main));
        // This layout's toolbar is found under customToolbarTds, not customToolbar.
        CustomToolbar customToolbar = (CustomToolbar) findCachedView(ViewIds.customToolbarTds);
        String engagement = getString(R.string.engagement);
        Intrinsics.checkExpressionValueIsNotNull(engagement, "getString(R.string.engagement)");
        customToolbar.setTitles("", engagement, "");
        ((ImageView) findCachedView(ViewIds.ivBack)).setOnClickListener(this);

        // The progress layout is inflated with no parent. Its text view, when present, is set to
        // please_wait.
        View progressView = LayoutInflater.from(this).inflate(R.layout.progress, null);
        if (progressView != null) {
            TextView textView = (TextView) progressView.findViewById(R.id.text);
            if (textView != null) {
                textView.setText(R.string.please_wait);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(progressView);
        AlertDialog dialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.create()");
    }

    @Override
    public void onClick(View v) {
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }

        // A null view or any id other than ivBack is ignored.
        if (viewId != null && viewId == R.id.ivBack) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    // Looks a view up once by id and caches it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }

        // An id that was not found is cached as null and looked up again on the next call.
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
