/*
 * On a click, it writes the current pin code adapter's own items back to it and opens the
 * etCurrentPinCode dropdown, so the held suggestions are listed without typing.
 */
package app.retailer.pincode;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;

import java.util.List;

public final class RetailerCurrentPinCodeClickListener implements View.OnClickListener {
    public final UpdateFennoNiaActivity activity;

    public RetailerCurrentPinCodeClickListener(UpdateFennoNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        List pinCodeList = UpdateFennoNiaActivity.getCurrentPinCodeAdapter(activity).items;
        // The same list object is read and handed back to setItems; its contents are not changed
        // here.
        UpdateFennoNiaActivity.getCurrentPinCodeAdapter(activity).setItems(pinCodeList);
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) activity.findCachedViewById(ViewIds.etCurrentPinCode);
        // There is no null check on the looked-up view, so a missing view ends in a
        // NullPointerException.
        appCompatAutoCompleteTextView.showDropDown();
    }
}
