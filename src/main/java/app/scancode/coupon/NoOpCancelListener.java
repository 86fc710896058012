/*
 * Dialog cancel listener whose onCancel is empty, exposed as a single shared INSTANCE so
 * cancelling triggers nothing.
 */
package app.scancode.coupon;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
