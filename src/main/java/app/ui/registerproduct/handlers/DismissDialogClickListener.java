/*
 * Dismisses the dialog whichever button was pressed; one shared stateless instance serves every
 * caller.
 */
package app.ui.registerproduct.handlers;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final static DismissDialogClickListener instance = new DismissDialogClickListener();

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
