package app.updateprofile;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfileActivity;

import java.util.List;

import app.databinding.ViewIds;

/**
 * Puts the pin code adapter's stored full list back as its items, then opens the current
 * pin code dropdown.
 */
public final class ProfileOpenDropdownClickListener implements View.OnClickListener {

         public final UpdateProfileActivity activity;

        public final void onClick(View it) {
            // The adapter is fetched twice, and both calls must return the same adapter for the
            // reset to apply.
            List locations = UpdateProfileActivity.getPinCodeAdapter(this.activity).allItems;
            UpdateProfileActivity.getPinCodeAdapter(this.activity).setItems(locations);
            ((AppCompatAutoCompleteTextView)this.activity.findCachedViewById(ViewIds.etCurrentPinCode)).showDropDown();
        }

        public ProfileOpenDropdownClickListener(final UpdateProfileActivity activity) {
            this.activity = activity;
        }
}
