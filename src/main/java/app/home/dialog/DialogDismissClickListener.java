package app.home.dialog;

import android.view.View;

import u.b.k.d;

/**
 * Same behavior as DialogDismissListener: a click just dismisses the held dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final d dialog;

    public DialogDismissClickListener(d dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
