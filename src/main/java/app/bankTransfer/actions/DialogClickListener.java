package app.bankTransfer.actions;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;

/**
 * Routes a choice from a two-option dialog to the activity, along with the request code this
 * listener was built with.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final BankTransferActivity activity;
    public final int requestCode;

    public DialogClickListener(BankTransferActivity bankTransferActivity, int requestCode) {
        this.activity = bankTransferActivity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any other index, such as a negative button code, is ignored.
        if (which == 0) {
            BankTransferActivity.onFirstOptionSelected(this.activity, this.requestCode);
        } else if (which == 1) {
            BankTransferActivity.onSecondOptionSelected(this.activity, this.requestCode);
        }
    }
}
