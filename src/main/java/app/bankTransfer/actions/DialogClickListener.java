package app.bankTransfer.actions;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;

/**
 * Routes a choice from a two-option dialog to the activity, along with the index this listener was
 * built with.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final BankTransferActivity activity;
    public final int which;

    public DialogClickListener(BankTransferActivity bankTransferActivity, int i) {
        this.activity = bankTransferActivity;
        this.which = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any other index, such as a negative button code, is ignored.
        if (i == 0) {
            BankTransferActivity.onFirstOptionSelected(this.activity, this.which);
        } else if (i == 1) {
            BankTransferActivity.onSecondOptionSelected(this.activity, this.which);
        }
    }
}
