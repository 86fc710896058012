/*
 * Toggles a ticket row's more-info panel on each click. A visible llMoreInfo is set to GONE and
 * the ivMoreInfoDropDown icon switches to ic_ticket_drop_donw1. Any other state makes the panel
 * VISIBLE and switches the icon to ic_ticket_drop_down2.
 */
package app.tickethistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.R;

import kotlin.jvm.internal.Intrinsics;

public final class TicketMoreInfoClickListener implements View.OnClickListener {
    /**
     * The row's root view. llMoreInfo and ivMoreInfoDropDown are looked up under it on every click
     * rather than cached.
     */
    public final View itemView;

    public TicketMoreInfoClickListener(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout layout = itemView.findViewById(ViewIds.llMoreInfo);
        Intrinsics.checkExpressionValueIsNotNull(layout, "llMoreInfo");
        // Both GONE and INVISIBLE count as hidden, so the next click shows the panel.
        if (layout.getVisibility() == View.VISIBLE) {
            LinearLayout layoutTwo = itemView.findViewById(ViewIds.llMoreInfo);
            Intrinsics.checkExpressionValueIsNotNull(layoutTwo, "llMoreInfo");
            // GONE rather than INVISIBLE, so the collapsed panel takes no layout space.
            layoutTwo.setVisibility(View.GONE);
            ((ImageView) this.itemView.findViewById(ViewIds.ivMoreInfoDropDown)).setImageResource(R.drawable.ic_ticket_drop_donw1);
        } else {
            LinearLayout layoutThree = itemView.findViewById(ViewIds.llMoreInfo);
            Intrinsics.checkExpressionValueIsNotNull(layoutThree, "llMoreInfo");
            // The icon is changed together with the visibility, so the arrow always reflects the
            // panel state set by this listener.
            layoutThree.setVisibility(View.VISIBLE);
            ((ImageView) this.itemView.findViewById(ViewIds.ivMoreInfoDropDown)).setImageResource(R.drawable.ic_ticket_drop_down2);
        }
    }
}
