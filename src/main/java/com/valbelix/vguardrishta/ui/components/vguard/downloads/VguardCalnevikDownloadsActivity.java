/*
 * Shows the downloads layout with a custom toolbar titled from the downloads_small string, and
 * sends taps on the back icon to the back-press dispatcher. Views are fetched through
 * findCachedView, which keeps each found view in viewCache keyed by its id.
 */
package com.valbelix.vguardrishta.ui.components.vguard.downloads;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VguardCalnevikDownloadsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Maps a view id to the view found for it; it is created lazily on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vguard_downloads);
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar_main));

        CustomToolbar customToolbar = (CustomToolbar) findCachedView(ViewIds.customToolbar);
        String string = getString(R.string.downloads_small);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.downloads_small)");
        // Only the middle title is set; the outer two are given empty strings.
        customToolbar.setTitles("", string, "");
        ((ImageView) findCachedView(ViewIds.ivBack)).setOnClickListener(this);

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

        // A lookup that found nothing stores null, so that id is searched for again on the next
        // call.
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }


}
