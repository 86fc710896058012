package app.home.dialog;

import android.view.View;

import u.b.k.d;

/**
 * Click listener that only dismisses the dialog it was built with.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final d dialog;

    public DialogDismissListener(d dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
