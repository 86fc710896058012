/*
 * A spinner selection listener for the retailer profile fragment that shows or hides the
 * current-address section based on the selected position. When it reveals the section, it also
 * asks the presenter to load pincodes using the text now in the current pin-code field. Views are
 * looked up through the fragment's findCachedViewById each time, so the listener keeps no view
 * references of its own.
 */
package fennonia.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.base.listener.EmptySelectionListener;
import app.databinding.ViewIds;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfileFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentAddressSelectListener extends EmptySelectionListener {
    public final RetailerUserProfileFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 and every position other than 1 hide the section.
        if (position == 0) {
            // Kotlin's checkExpressionValueIsNotNull throws if the lookup gives null, for example
            // when the layout has no such view.
            LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedViewById(ViewIds.llCurrentAdd);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "llCurrentAdd");
            // GONE removes the section from layout rather than just hiding it, so the space it
            // used closes up.
            linearLayout.setVisibility(View.GONE);
        } else if (position != 1) {
            // This branch does the same as position 0. Position 2, for example, lands here and
            // hides the section.
            LinearLayout linearLayout2 = (LinearLayout) this.fragment.findCachedViewById(ViewIds.llCurrentAdd);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "llCurrentAdd");
            linearLayout2.setVisibility(View.GONE);
        } else {
            // Only position 1 reveals the section and loads pincodes.
            LinearLayout linearLayout3 = (LinearLayout) this.fragment.findCachedViewById(ViewIds.llCurrentAdd);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "llCurrentAdd");
            // The section is made visible before the pincode load starts, so any results have a
            // visible area to fill.
            linearLayout3.setVisibility(View.VISIBLE);
            // The presenter is taken from the fragment on each selection rather than being held by
            // the listener.
            RetailerUserProfilePresenter presenter = this.fragment.getPresenter();
            AutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) this.fragment.findCachedViewById(ViewIds.etCurrentPinCode);
            Intrinsics.checkExpressionValueIsNotNull(autoCompleteTextView, "etCurrentPinCode");
            // Whatever text the field holds is passed through as is, including an empty string if
            // nothing has been typed yet.
            presenter.loadCurrentPinCode(autoCompleteTextView.getText().toString());
        }
    }

    public CurrentAddressSelectListener(RetailerUserProfileFragment retailerUserProfileFragment) {
        this.fragment = retailerUserProfileFragment;
    }
}
