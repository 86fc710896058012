/*
 * A RecyclerView adapter over a public list of WhatsNew items. It binds each row's title and
 * created date and attaches a fresh click listener on every bind. Callers fill items directly and
 * must notify the adapter themselves, since nothing here does.
 */
package app.whatsnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.WhatsNew;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The What's New rows: title and date; a tap hands the item to the listener. */
public final class WhatsNewAdapter extends RecyclerView.Adapter<WhatsNewAdapter.WhatsNewViewHolder> {
    private final Function1<WhatsNew, Unit> listener;
    public final List<WhatsNew> items = new ArrayList<>();

    public WhatsNewAdapter(Function1<WhatsNew, Unit> listener) {
        this.listener = listener;
    }

    public Function1<WhatsNew, Unit> getListener() {
        return listener;
    }

    @Override
    public WhatsNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent to get its layout params but doesn't attach the view, because
        // RecyclerView attaches rows itself.
        return new WhatsNewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_whats_new, parent, false));
    }

    @Override
    public void onBindViewHolder(WhatsNewViewHolder holder, int position) {
        WhatsNew item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvHeadline)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tvSubHeadline)).setText(item.getCreatedDate());
        // A new listener on each bind ties the click to this position's item, so a recycled row
        // never reports the item it showed before.
        holder.itemView.setOnClickListener(new WhatsNewClickListener(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class WhatsNewViewHolder extends RecyclerView.ViewHolder {
        public WhatsNewViewHolder(View view) {
            super(view);
        }

        /**
         * The holder is an inner class, so it carries its adapter, which this exposes along with
         * getListener.
         */
        public WhatsNewAdapter getWhatsNewAdapter() {
            return WhatsNewAdapter.this;
        }
    }
}
