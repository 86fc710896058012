/*
 * Handles a click in a two-item source picker dialog by sending the stored option to the
 * activity's camera or gallery picker.
 */
package app.updatebank.ui;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankActivity;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final UpdateBankActivity activity;
    public final int option;

    /**
     * option is stored as given and passed unchanged to whichever static picker method the click
     * selects.
     */
    public ChoiceDialogListener(UpdateBankActivity paramUpdateBankActivity, int option) {
        this.activity = paramUpdateBankActivity;
        this.option = option;
    }

    public void onClick(DialogInterface paramDialogInterface, int which) {
        // Item 0 and item 1 of the picker dialog; anything else is ignored.
        if (which != 0) {
            if (which == 1) {
                UpdateBankActivity.pickFromGallery(this.activity, this.option);
            }
        } else {
            UpdateBankActivity.pickFromCamera(this.activity, this.option);
        }
    }
}
