package app.welvevia;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductRegistrationActivity;

public final class WelveViaDialogClickListener implements DialogInterface.OnClickListener {
    public final WelveViaProductRegistrationActivity activity;
    /**
     * Passed through unchanged to whichever option handler runs.
     */
    public final int choice;

    public WelveViaDialogClickListener(WelveViaProductRegistrationActivity welveViaProductRegistrationActivity, int i) {
        this.activity = welveViaProductRegistrationActivity;
        this.choice = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the tapped item's index. Only 0 and 1 are handled, and any other value does
        // nothing.
        if (i == 0) {
            WelveViaProductRegistrationActivity.onFirstOptionSelected(this.activity, this.choice);
        } else if (i == 1) {
            WelveViaProductRegistrationActivity.onSecondOptionSelected(this.activity, this.choice);
        }
    }
}
