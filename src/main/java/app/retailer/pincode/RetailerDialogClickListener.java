/*
 * Dialog item handler that opens the activity's camera for choice 0 and its gallery for choice 1,
 * passing on the position given at construction. Any other index, including negative button
 * constants, does nothing.
 */
package app.retailer.pincode;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;

public final class RetailerDialogClickListener implements DialogInterface.OnClickListener {
    public final UpdateFennoNiaActivity activity;
    public final int position;

    public RetailerDialogClickListener(UpdateFennoNiaActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override  
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            UpdateFennoNiaActivity.openCamera(this.activity, this.position);
        } else if (which == 1) {
            UpdateFennoNiaActivity.openGallery(this.activity, this.position);
        }
    }
}
