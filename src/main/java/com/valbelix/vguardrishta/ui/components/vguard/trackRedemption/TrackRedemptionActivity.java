/*
 * Shows a screen whose toolbar carries the track-your-redemption title and whose back icon
 * triggers the back-press dispatcher. onCreate inflates the layout and wires the views it gets
 * from findCachedView, which keeps each findViewById result in a map keyed by id. onClick reacts
 * to the back icon and ignores every other view.
 */
package com.valbelix.vguardrishta.ui.components.vguard.trackRedemption;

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

public final class TrackRedemptionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Keyed by view id; stays null until the first lookup. A view is put in only after its first
     * findViewById.
     */
    public HashMap viewCache;

    // Looks a view up once by id and keeps it for later calls
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // If the id is not in the layout, null is stored. The next get also yields null, so every
        // later call for that id repeats the lookup.
        View foundView = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), foundView);
        return foundView;
    }

    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // A null view yields a null num, and any id other than the back icon falls through, so
        // only that icon does anything.
        if (num != null && num.intValue() == R.id.ivBack) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before any findCachedView call, or the lookups search a screen with no layout
        // and cache null.
        setContentView((int) R.layout.activity_track_redemption);
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar_main));
        CustomToolbar customToolbar = (CustomToolbar) findCachedView(ViewIds.customToolbar);
        String string = getString(R.string.track_your_redemption);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.track_your_redemption)");
        // The empty first and third strings leave only the middle title set.
        customToolbar.setTitles("", string, "");
        ((ImageView) findCachedView(ViewIds.ivBack)).setOnClickListener(this);
    }
}
