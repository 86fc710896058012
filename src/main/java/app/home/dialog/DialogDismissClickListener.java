/*
 * Click handler that dismisses the AlertDialog given at construction, whichever view was clicked;
 * that dialog must be non-null.
 */
package app.home.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the dialog must be the one that owns the button.
        this.dialog.dismiss();
    }
}
