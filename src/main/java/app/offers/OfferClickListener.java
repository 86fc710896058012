/*
 * Forwards a tap on an offer row to the adapter's listener, passing the offer captured at
 * construction so each row reports its own offer.
 */
package app.offers;

import android.view.View;

import com.valbelix.vguardrishta.models.MiraVio;

public final class OfferClickListener implements View.OnClickListener {

    public final OffersAdapter.ViewHolder holder;

    public final MiraVio offer;

    @Override
    public final void onClick(View view) {
        holder.getAdapter().listener.invoke(offer);
    }

    public OfferClickListener(OffersAdapter.ViewHolder holder, MiraVio offer) {
        this.holder = holder;
        this.offer = offer;

    }
}
