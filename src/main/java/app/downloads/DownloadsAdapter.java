/*
 * RecyclerView adapter that lists downloads by description and reports taps. onCreateViewHolder
 * inflates a list_item_download row for each holder. onBindViewHolder writes the item's
 * description into tvFileName and attaches a DownloadItemClickListener, which hands the row's
 * DownloadData back to the onItemClick function passed to the constructor.
 */
package app.downloads;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Invoked with the tapped item by DownloadItemClickListener, reached through the holder's
     * outer adapter.
     */
    public final Function1<DownloadData, Unit> onItemClick;
    /**
     * getItemCount and onBindViewHolder read this list directly, so the row count always follows
     * its current size.
     */
    public List<DownloadData> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder fails at once with a Kotlin null-parameter exception, and so does a null
        // list entry below.
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // Every holder comes from onCreateViewHolder, which only ever returns DownloadViewHolder.
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        DownloadData data = this.items.get(position);
        if (data == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
        View itemView = viewHolder.itemView;
        TextView tvFileName = itemView.findViewById(ViewIds.tvFileName);
        Intrinsics.checkExpressionValueIsNotNull(tvFileName, "tvFileName");
        tvFileName.setText(data.getDescription());
        // A new listener is set on every bind, which replaces the one left from the holder's
        // previous position.
        itemView.setOnClickListener(new DownloadItemClickListener(viewHolder, data));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        View view = FormUtils.inflateView(parent, R.layout.list_item_download, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new DownloadViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position: the item at index 3 has id 3.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public DownloadsAdapter(Function1<? super DownloadData, Unit> onItemClick) {
        this.onItemClick = (Function1<DownloadData, Unit>) onItemClick;
        // Starts empty, so no rows appear until items is filled.
        this.items = new ArrayList<>();
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {

        public DownloadViewHolder(View view) {
            super(view);
        }

        // The adapter that created this holder.
        DownloadsAdapter getAdapter() {
            return DownloadsAdapter.this;
        }
    }
}
