/*
 * Click handler holding one AlertDialog and dismissing it on any click, regardless of which view
 * fired the event.
 */
package app.home.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The view argument plays no part, so one instance can serve several views.
        this.dialog.dismiss();
    }
}
