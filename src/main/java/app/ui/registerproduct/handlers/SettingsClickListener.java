/*
 * Opens the system location settings screen from the product photo fragment, whatever button was
 * pressed. The dialog is left for the caller to dismiss.
 */
package app.ui.registerproduct.handlers;

import android.content.DialogInterface;
import android.content.Intent;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final ProductPhotoFragment fragment;

    public SettingsClickListener(ProductPhotoFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
