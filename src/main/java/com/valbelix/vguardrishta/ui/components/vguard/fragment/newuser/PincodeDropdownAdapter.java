/*
 * Holds the pincode suggestions for a dropdown field. setItems swaps the whole list in one go. The
 * row layout is kept both in a field and in the ArrayAdapter, so getDropdownRes reports what the
 * dropdown inflates.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.valbelix.vguardrishta.models.PincodeDetails;

import java.util.ArrayList;
import java.util.List;

/** The pincode suggestions under a pincode field; dropdownRes is the layout of a suggestion row. */
public final class PincodeDropdownAdapter extends ArrayAdapter<PincodeDetails> {
    private int dropdownRes;

    public PincodeDropdownAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        setDropdownRes(android.R.layout.simple_dropdown_item_1line);
    }

    public int getDropdownRes() {
        return dropdownRes;
    }

    public void setDropdownRes(int dropdownRes) {
        this.dropdownRes = dropdownRes;
        setDropDownViewResource(dropdownRes);
    }

    public void setItems(List<PincodeDetails> pincodes) {
        // clear before addAll means each call replaces the list rather than appending, so
        // repeating a call with the same list still leaves one copy.
        clear();
        addAll(pincodes);
        notifyDataSetChanged();
    }
}
