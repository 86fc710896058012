/*
 * Finishes the bank transfer activity when the dialog it is attached to is cancelled, for example
 * by the back key or an outside touch.
 */
package app.bankTransfer.actions;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BankTransferActivity activity;

    public DialogCancelListener(BankTransferActivity bankTransferActivity) {
        this.activity = bankTransferActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
