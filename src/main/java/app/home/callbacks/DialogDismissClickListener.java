package app.home.callbacks;

import android.view.View;

/**
 * Any click on the bound view dismisses the dialog given at construction.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public final u.b.k.d dialog;

    public DialogDismissClickListener(u.b.k.d dialog) {
        super();
        this.dialog = dialog;
    }
}
