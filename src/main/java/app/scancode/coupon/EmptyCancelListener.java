/*
 * Dialog cancel listener that does nothing, shared through one INSTANCE, so cancelling the dialog
 * has no side effect.
 */
package app.scancode.coupon;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    public static final EmptyCancelListener INSTANCE = new EmptyCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
