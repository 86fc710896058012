/*
 * Backs a RecyclerView with a fixed list of offers: each row is inflated from item_offer, filled
 * on bind from the offer at its position, and given an OfferClickListener built from the holder
 * and that offer.
 */
package app.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.schemes.BannerPagerAdapter;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.MiraVio;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The product-wise offers: image, name and offer; a tap hands the offer to the listener. */
public final class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {
    /**
     * The list passed in is stored and read on every bind and count, so a change to it shows only
     * after the caller notifies the adapter.
     */
    public final List<MiraVio> offers;
    public final Function1<MiraVio, Unit> listener;

    public OffersAdapter(List<MiraVio> offers, Function1<MiraVio, Unit> listener) {
        this.offers = offers;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MiraVio offer = offers.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvProductName)).setText(offer.getName());
        ((TextView) holder.itemView.findViewById(R.id.tvSchemeDescription)).setText(offer.getOffers());
        // The picture is fetched on its own background thread through BannerPagerAdapter.load, so
        // the texts appear at once and the image when the download ends.
        BannerPagerAdapter.load((ImageView) holder.itemView.findViewById(R.id.ivOfferImage), offer.getImageUrl());
        holder.itemView.setOnClickListener(new OfferClickListener(holder, offer));
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Exposes the enclosing adapter, and so its listener, to code that holds only a holder.
         */
        public OffersAdapter getAdapter() {
            return OffersAdapter.this;
        }
    }
}
