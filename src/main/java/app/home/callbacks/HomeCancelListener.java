/*
 * Shared cancel listener that does nothing, letting a dialog be cancelled with no further effect.
 */
package app.home.callbacks;

import android.content.DialogInterface;

 public final class HomeCancelListener implements DialogInterface.OnCancelListener {
    public static final HomeCancelListener INSTANCE = new HomeCancelListener();

    public final void onCancel(final DialogInterface it) {
    }
}
