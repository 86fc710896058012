/*
 * A stateless shared instance that does nothing when a dialog is cancelled.
 */
package app.ui.registerproduct.handlers;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public final static NoOpCancelListener instance = new NoOpCancelListener();

    public final void onCancel(DialogInterface dialog) {
    }
}
