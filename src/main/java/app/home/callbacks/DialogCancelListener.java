/*
 * Provides one shared cancel listener whose onCancel does nothing, so cancelling a dialog has no
 * further effect.
 */
package app.home.callbacks;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    public final void onCancel(final DialogInterface it) {
    }
}
