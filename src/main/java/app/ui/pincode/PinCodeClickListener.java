/*
 * Click handler for PincodeFragment's pincode field. It restores the adapter's full list and opens
 * the autocomplete dropdown.
 */
package app.ui.pincode;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;

public final class PinCodeClickListener implements View.OnClickListener {

    public final PincodeFragment fragment;

    public PinCodeClickListener(PincodeFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View v) {
        // The reset comes before showDropDown, so the dropdown shows every pincode and not one
        // left filtered from earlier typing.
        PincodeFragment.getPinCodeAdapter(this.fragment).updateItems(PincodeFragment.getPinCodeAdapter(this.fragment).allItems);
        ((AppCompatAutoCompleteTextView) this.fragment.findCachedViewById(ViewIds.etPinCode)).showDropDown();
    }

}
