/*
 * Shared cancel listener with an empty body; cancelling the dialog triggers no further action from
 * here.
 */
package app.home.dialog;

import android.content.DialogInterface;

public final class PassiveCancelListener implements DialogInterface.OnCancelListener {
    public static final PassiveCancelListener INSTANCE = new PassiveCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
