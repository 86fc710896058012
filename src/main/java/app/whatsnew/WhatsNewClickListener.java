/*
 * Click handler for one what's-new row. It keeps the row's holder and item, and on a click passes
 * the item to the listener function of the holder's adapter.
 */
package app.whatsnew;

import android.view.View;

import com.valbelix.vguardrishta.models.WhatsNew;

public final class WhatsNewClickListener implements View.OnClickListener {

    public final WhatsNewAdapter.WhatsNewViewHolder viewHolder;
    public final WhatsNew whatsNew;

    public WhatsNewClickListener(WhatsNewAdapter.WhatsNewViewHolder viewHolder, WhatsNew whatsNew) {
        this.viewHolder = viewHolder;
        this.whatsNew = whatsNew;
    }

    @Override
    public final void onClick(View it) {
        // The adapter and its listener are fetched at click time through the holder, not stored
        // when the listener is built.
        this.viewHolder.getWhatsNewAdapter().getListener().invoke(this.whatsNew);
    }
}
