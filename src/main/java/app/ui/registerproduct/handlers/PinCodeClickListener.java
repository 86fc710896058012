/*
 * On a click, resets the pincode adapter with its own current list and then opens the customer
 * pincode field's dropdown. This shows the suggestions without typing, using the fragment's static
 * adapter accessor.
 */
package app.ui.registerproduct.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.models.PincodeDetails;

import java.util.List;

public final class PinCodeClickListener implements View.OnClickListener {

    public final RegisterProductFragment fragment;

    public PinCodeClickListener(RegisterProductFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        List<PincodeDetails> pincodes = RegisterProductFragment.getPincodeAdapter(fragment).pincodes;
        RegisterProductFragment.getPincodeAdapter(fragment).setData(pincodes);
        AppCompatAutoCompleteTextView etPinCode = (AppCompatAutoCompleteTextView) fragment.findViewById(ViewIds.etPinCode);
        etPinCode.showDropDown();
    }
}
