/*
 * Dialog item listener for the WelveVia registration screen that sends a tapped item to one of two
 * static activity handlers, together with the choice value fixed at construction.
 */
package app.welvevia;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductRegistrationActivity;

public final class WelveViaDialogClickListener implements DialogInterface.OnClickListener {
    public final WelveViaProductRegistrationActivity activity;
    /**
     * Set once in the constructor and forwarded unchanged to both handlers; the tapped index only
     * picks which handler runs, not this value.
     */
    public final int choice;

    public WelveViaDialogClickListener(WelveViaProductRegistrationActivity welveViaProductRegistrationActivity, int choice) {
        this.activity = welveViaProductRegistrationActivity;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped item's index. Only 0 and 1 are handled, and any other value does
        // nothing.
        if (which == 0) {
            WelveViaProductRegistrationActivity.onFirstOptionSelected(this.activity, this.choice);
        } else if (which == 1) {
            WelveViaProductRegistrationActivity.onSecondOptionSelected(this.activity, this.choice);
        }
    }
}
