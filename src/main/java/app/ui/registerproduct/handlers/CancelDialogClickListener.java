/*
 * Dismisses the dialog whichever button was pressed; one shared instance is enough because the
 * listener holds no state.
 */
package app.ui.registerproduct.handlers;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final static CancelDialogClickListener instance = new CancelDialogClickListener();

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
