/*
 * Click handler for the current pincode field of PincodeFragment. It refills that field's adapter
 * with its full item list and opens the autocomplete dropdown.
 */
package app.ui.pincode;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;

public final class CurrentPinCodeClickListener implements View.OnClickListener {
    public final PincodeFragment fragment;

    public CurrentPinCodeClickListener(PincodeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on every tap, so a list narrowed earlier is replaced by allItems each time.
     */
    @Override
    public final void onClick(View v) {
        // Restore the full pincode list before opening the dropdown
        PincodeFragment.getCurrentPinCodeAdapter(this.fragment).updateItems(PincodeFragment.getCurrentPinCodeAdapter(this.fragment).allItems);
        ((AppCompatAutoCompleteTextView) this.fragment.findCachedViewById(ViewIds.etCurrentPinCode)).showDropDown();
    }
}
