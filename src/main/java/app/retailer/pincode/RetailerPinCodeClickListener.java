/*
 * On a click, it writes the pin code adapter's own items back to it and opens the etPinCode
 * dropdown, so the held suggestions are listed without typing.
 */
package app.retailer.pincode;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;

import java.util.List;

public final class RetailerPinCodeClickListener implements View.OnClickListener {
    public final UpdateFennoNiaActivity activity;

    public RetailerPinCodeClickListener(UpdateFennoNiaActivity activity) {
        this.activity = activity;
    }

    @Override  
    public final void onClick(View it) {
        List pinCodeList = UpdateFennoNiaActivity.getPinCodeAdapter(activity).items;
        // The same list object is read and handed back to setItems; its contents are not changed
        // here.
        UpdateFennoNiaActivity.getPinCodeAdapter(activity).setItems(pinCodeList);
        AppCompatAutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) activity.findCachedViewById(ViewIds.etPinCode);
        // A missing view ends in a NullPointerException, because the lookup result is not checked.
        autoCompleteTextView.showDropDown();
    }
}
