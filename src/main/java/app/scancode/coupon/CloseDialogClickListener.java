/*
 * Click listener that dismisses the AlertDialog it was built with, so a view inside that dialog
 * can close it when tapped.
 */
package app.scancode.coupon;

import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public CloseDialogClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
