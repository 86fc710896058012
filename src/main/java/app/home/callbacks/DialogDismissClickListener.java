/*
 * Click listener tied to a single AlertDialog. Any click on the view it is attached to dismisses
 * that dialog.
 */
package app.home.callbacks;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissClickListener(androidx.appcompat.app.AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
