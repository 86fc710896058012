/*
 * RecyclerView adapter for welfare download entries. Each row is inflated from item_welfare_pdfs
 * and shows the entry's description in the tvFileName text view. Tapping a row hands that entry to
 * the function given to the constructor. The entries live in the public downloads field, which
 * starts as an empty list, and every count, id and bind reads from it. DownloadClickListener
 * reaches the callback through DownloadViewHolder.getDownloadAdapter.
 */
package app.welfare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import app.form.utils.FormUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.DownloadData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replacing or changing this list does not by itself refresh RecyclerView; getItemCount and
     * onBindViewHolder simply read whatever it holds at that moment.
     */
    public List<DownloadData> downloads;
    public final Function1<DownloadData, kotlin.Unit> onDownloadClick;

    @Override
    public int getItemCount() {
        return this.downloads.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id belongs to a slot rather than to an entry.
        // For example, if entries shift, slot 2 keeps id 2.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the recycled-view pool only hands a holder back
        // to the same position. onCreateViewHolder ignores viewType because every type uses one
        // layout.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateView = FormUtils.inflateView(viewGroup, R.layout.item_welfare_pdfs, viewGroup, false);
        return new DownloadViewHolder(inflateView);
    }

    public DownloadAdapter(Function1<? super DownloadData, kotlin.Unit> listener) {
        // Narrows the wildcard parameter to Function1<DownloadData, Unit> so it can be stored in
        // the field. The cast is unchecked.
        onDownloadClick = (Function1<DownloadData, kotlin.Unit>) listener;
        downloads = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        // Reads the entry at the same index RecyclerView reports, so the list must still hold at
        // least position + 1 entries when binding happens.
        DownloadData downloadData = this.downloads.get(position);
        View view = downloadViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(ViewIds.tvFileName);
        textView.setText(downloadData.getDescription());
        // A new listener is set on every bind and replaces the one left from the holder's earlier
        // entry, so a tap reports the entry bound last.
        view.setOnClickListener(new DownloadClickListener(downloadViewHolder, downloadData));
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {

        public DownloadViewHolder(View view) {
            super(view);
        }

        // Lets the click listener reach the enclosing adapter.
        public DownloadAdapter getDownloadAdapter() {
            return DownloadAdapter.this;
        }
    }
}
