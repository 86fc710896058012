/*
 * Click handler for the current pincode field in PincodeDialogFragment. It mirrors the fragment
 * version against the dialog's own adapter and view.
 */
package app.ui.pincode;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;

public final class CurrentPinCodeDropdownListener implements View.OnClickListener {
    public final PincodeDialogFragment owner;

    public CurrentPinCodeDropdownListener(PincodeDialogFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The adapter is reset to allItems first, so showDropDown lists every pincode rather than
        // a narrowed subset.
        PincodeDialogFragment.getCurrentPinCodeAdapter(this.owner).updateItems(PincodeDialogFragment.getCurrentPinCodeAdapter(this.owner).allItems);
        ((AppCompatAutoCompleteTextView) this.owner.findCachedViewById(ViewIds.etCurrentPinCode)).showDropDown();
    }
}
