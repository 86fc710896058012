/*
 * Shows or hides the llCurrentAdd layout of UpdateFennoNiaActivity from an AdapterView selection.
 * Only position 1 shows it. That position also asks the presenter to look up whatever is already
 * typed in etCurrentPinCode. Every other position hides the layout.
 */
package app.retailer.pincode;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.base.listener.EmptySelectionListener;
import app.databinding.ViewIds;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RetailerCurrentAddressListener extends EmptySelectionListener {
    public final UpdateFennoNiaActivity activity;
    public RetailerCurrentAddressListener(UpdateFennoNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 falls through to the hide step at the end, and positions 2 and above hide and
        // return early. For example, 0 and 3 both hide the layout and only 1 shows it.
        if (position != 0) {
            if (position != 1) {
                // Each checkExpressionValueIsNotNull throws if the cached view lookup returned
                // null, so a missing view stops the handler instead of being skipped.
                LinearLayout linearLayout = (LinearLayout) this.activity.findCachedViewById(ViewIds.llCurrentAdd);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "llCurrentAdd");
                linearLayout.setVisibility(View.GONE);
                return;
            }
            LinearLayout linearLayout2 = (LinearLayout) this.activity.findCachedViewById(ViewIds.llCurrentAdd);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "llCurrentAdd");
            linearLayout2.setVisibility(View.VISIBLE);
            UpdateFennoNiaPresenter presenter = this.activity.getPresenter();
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) this.activity.findCachedViewById(ViewIds.etCurrentPinCode);
            Intrinsics.checkExpressionValueIsNotNull(appCompatAutoCompleteTextView, "etCurrentPinCode");
            // The field's text is passed as it stands, even when it is empty or partial, so
            // reselecting position 1 repeats the lookup with the same text.
            presenter.lookupCurrentPinCode(appCompatAutoCompleteTextView.getText().toString());
            return;
        }
        LinearLayout linearLayout3 = (LinearLayout) this.activity.findCachedViewById(ViewIds.llCurrentAdd);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "llCurrentAdd");
        linearLayout3.setVisibility(View.GONE);
    }
}
