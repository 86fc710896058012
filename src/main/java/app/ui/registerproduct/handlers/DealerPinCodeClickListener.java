/*
 * On a click, feeds the pincode adapter's own current list back into setData, then opens the
 * dropdown of the dealer pincode field so the suggestions appear without typing.
 */
package app.ui.registerproduct.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.models.PincodeDetails;

import java.util.List;

public final class DealerPinCodeClickListener implements View.OnClickListener {

    public final RegisterProductFragment fragment;

    public DealerPinCodeClickListener(RegisterProductFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        List<PincodeDetails> pincodes = RegisterProductFragment.
                getPincodeAdapter(fragment).pincodes;
        // The adapter is fetched through the fragment's static accessor, and its data is reset
        // before showDropDown is called.
        RegisterProductFragment.getPincodeAdapter(fragment).setData(pincodes);
        AppCompatAutoCompleteTextView etDealerPinCode = (AppCompatAutoCompleteTextView) fragment.findViewById(ViewIds.etDealerPinCode);
        etDealerPinCode.showDropDown();
    }
}
