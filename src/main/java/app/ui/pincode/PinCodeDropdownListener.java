/*
 * Click handler for the pincode field in PincodeDialogFragment. It follows the same
 * reset-then-open steps as the fragment listener, using the dialog's adapter.
 */
package app.ui.pincode;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;

public final class PinCodeDropdownListener implements View.OnClickListener {
    public final PincodeDialogFragment owner;

    public PinCodeDropdownListener(PincodeDialogFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Resetting to allItems first makes each tap list the full set, whatever was filtered
        // before.
        PincodeDialogFragment.getPinCodeAdapter(this.owner).updateItems(PincodeDialogFragment.getPinCodeAdapter(this.owner).allItems);
        ((AppCompatAutoCompleteTextView) this.owner.findCachedViewById(ViewIds.etPinCode)).showDropDown();
    }
}
