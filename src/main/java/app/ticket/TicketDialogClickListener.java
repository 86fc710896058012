/*
 * Acts on a choice in a two-option dialog on the ticket screen, opening the camera or the gallery
 * for the stored position.
 */
package app.ticket;

import android.content.DialogInterface;

import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketActivity;

public final class TicketDialogClickListener implements DialogInterface.OnClickListener {

    public final RaiseTicketActivity activity;

    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A which of 0 picks the camera and 1 the gallery; any other value does nothing.
        switch (which) {
            case 0:
                RaiseTicketActivity.openCamera(this.activity, this.position);
                break;
            case 1:
                RaiseTicketActivity.openGallery(this.activity, this.position);
            default:
        }
    }

    public TicketDialogClickListener(RaiseTicketActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
