package app.scancode.coupon;

import android.view.View;

/**
 * Dismisses the held dialog on any click, whichever view was clicked.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final u.b.k.d dialog;

    public CloseDialogClickListener(u.b.k.d dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
