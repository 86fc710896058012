/*
 * Click handler bound to one download row. It forwards that row's DownloadData to the onItemClick
 * callback of the adapter that created the holder.
 */
package app.downloads;

import android.view.View;

import com.valbelix.vguardrishta.models.DownloadData;

public final class DownloadItemClickListener implements View.OnClickListener {
    public final DownloadsAdapter.DownloadViewHolder holder;
    public final DownloadData data;

    public DownloadItemClickListener(DownloadsAdapter.DownloadViewHolder holder, DownloadData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The data captured at bind time is used, so a click reports the item that was bound, not
        // a fresh lookup by position.
        holder.getAdapter().onItemClick.invoke(data);
    }
}
