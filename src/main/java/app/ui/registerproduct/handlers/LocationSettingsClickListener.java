/*
 * Opens the system location settings screen from the register product fragment, whichever dialog
 * button index is passed. The dialog itself is not dismissed here.
 */
package app.ui.registerproduct.handlers;

import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final RegisterProductFragment fragment;

    public LocationSettingsClickListener(RegisterProductFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
