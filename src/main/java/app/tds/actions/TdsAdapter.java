/*
 * Shows TdsData items in a RecyclerView, one row per item with its name, and reports taps to the
 * callback given to the constructor. Rows come from the item_tds_pdfs layout. Each bind attaches a
 * new click listener that carries the row's item to the callback through the holder's link to the
 * adapter.
 */
package app.tds.actions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.TdsData;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ViewIds;
import app.form.utils.FormUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<TdsData, Unit> onItemClick;
    /**
     * Public and mutable, and it starts empty; replacing or changing it does not refresh the
     * RecyclerView unless the adapter is notified.
     */
    public List<TdsData> tdsList = new ArrayList();

    public final class TdsViewHolder extends RecyclerView.ViewHolder {
        // The enclosing adapter, reached by item click listeners.
        public final TdsAdapter adapter = TdsAdapter.this;

        public TdsViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.tdsList.size();
    }

    /**
     * The position doubles as the item id, so an id follows the slot rather than the item in it.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is never recycled across positions; for 3
     * items, types 0, 1 and 2 each get their own holder.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder throws before any binding.
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // The cast holds because onCreateViewHolder only creates TdsViewHolder instances.
        TdsViewHolder tdsViewHolder = (TdsViewHolder) holder;
        TdsData tdsData = this.tdsList.get(position);
        // A null entry in tdsList throws instead of binding an empty row.
        if (tdsData == null) {
            Intrinsics.checkNotNullParameter(null, "tdsData");
            throw null;
        }
        View view = tdsViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(ViewIds.tvFileName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvFileName");
        textView.setText(tdsData.getName());
        // Set on every bind, so the listener always carries the item now at this position.
        view.setOnClickListener(new TdsItemClickListener(tdsViewHolder, tdsData));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null parent throws instead of inflating a row.
        if (viewGroup != null) {
            View view = FormUtils.inflateView(viewGroup, R.layout.item_tds_pdfs, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new TdsViewHolder(view);
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    /**
     * The cast narrows the wildcard type so the callback can be invoked with TdsData.
     */
    public TdsAdapter(Function1<? super TdsData, Unit> listener) {
        this.onItemClick = (Function1<TdsData, Unit>) listener;
    }
}
