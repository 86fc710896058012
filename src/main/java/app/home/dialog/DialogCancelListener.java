/*
 * Shared cancel listener that ignores the cancel event, so cancelling a dialog runs no extra code.
 */
package app.home.dialog;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
