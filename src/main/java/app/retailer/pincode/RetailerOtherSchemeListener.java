/*
 * Shows the llOtherSchemeEnrolledDetails layout only when position 1 of an AdapterView is
 * selected. For every other position it calls UpdateFennoNiaActivity.hideOtherSchemeDetails.
 */
package app.retailer.pincode;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import app.base.listener.EmptySelectionListener;
import app.databinding.ViewIds;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetailerOtherSchemeListener extends EmptySelectionListener {
    public final UpdateFennoNiaActivity activity;

    public RetailerOtherSchemeListener(UpdateFennoNiaActivity activity) {
        this.activity = activity;
    }

    @Override  
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 and 2 or higher take the same hide path: 0 reaches the last line and 3
        // returns early. Hiding goes through the activity helper, while showing sets visibility
        // here.
        if (position != 0) {
            if (position != 1) {
                UpdateFennoNiaActivity.hideOtherSchemeDetails(this.activity);
                return;
            }
            LinearLayout linearLayout = (LinearLayout) this.activity.findCachedViewById(ViewIds.llOtherSchemeEnrolledDetails);
            // Throws if the cached layout lookup returned null.
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "llOtherSchemeEnrolledDetails");
            linearLayout.setVisibility(View.VISIBLE);
            return;
        }
        UpdateFennoNiaActivity.hideOtherSchemeDetails(this.activity);
    }
}
