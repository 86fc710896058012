/*
 * Dialog click listener that forwards the tapped item position to one of two static
 * UpdateKycActivity handlers. Each handler gets the activity and the KYC type this listener was
 * built with.
 */
package app.kyc.update;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycActivity;

public final class KycDialogClickListener implements DialogInterface.OnClickListener {

    public final UpdateKycActivity activity;

    /**
     * Fixed at creation and passed unchanged to whichever handler runs.
     */
    public final int kycType;

    public KycDialogClickListener(UpdateKycActivity activity, int kycType) {
        this.activity = activity;
        this.kycType = kycType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dispatches the chosen dialog item (0 or 1) to the activity
        switch (which) {
            case 0:
                UpdateKycActivity.onFirstOptionSelected(this.activity, this.kycType);
                return;
            case 1:
                UpdateKycActivity.onSecondOptionSelected(this.activity, this.kycType);
                return;
            // Other positions are ignored, including the negative button codes that
            // DialogInterface defines.
            default:
                return;
        }
    }
}
