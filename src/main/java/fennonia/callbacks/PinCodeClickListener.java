/*
 * A click listener on the pin-code field that resets the pin-code adapter to its allItems list and
 * opens the field's dropdown.
 */
package fennonia.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.databinding.ViewIds;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfileFragment;

import java.util.List;

public final class PinCodeClickListener implements View.OnClickListener {
    public final RetailerUserProfileFragment fragment;

    public PinCodeClickListener(RetailerUserProfileFragment retailerUserProfileFragment) {
        this.fragment = retailerUserProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Hand the adapter its full item list again, then open the dropdown.
        List list = RetailerUserProfileFragment.getPinCodeAdapter(this.fragment).allItems;
        // getPinCodeAdapter is a static accessor taking the fragment. It is called twice, once to
        // read allItems and once to set the items on the same adapter.
        RetailerUserProfileFragment.getPinCodeAdapter(this.fragment).setItems(list);
        ((AppCompatAutoCompleteTextView) this.fragment.findCachedViewById(ViewIds.etPinCode)).showDropDown();
    }
}
