package app.whatsnew;

import android.view.View;

import com.valbelix.vguardrishta.models.WhatsNew;

/**
 * On click, gives the item bound at setup to the listener of the holder's adapter.
 */
public final class WhatsNewClickListener implements View.OnClickListener {

    public final WhatsNewAdapter.WhatsNewViewHolder adapter;
    public final WhatsNew whatsNew;

    public WhatsNewClickListener(WhatsNewAdapter.WhatsNewViewHolder viewHolder, WhatsNew whatsNew1) {
        this.adapter = viewHolder;
        this.whatsNew = whatsNew1;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.getWhatsNewAdapter().getListener().invoke(this.whatsNew);
    }
}
