/*
 * Click handler for one welfare download row. It keeps the row's holder and entry, and on a click
 * passes the entry to the enclosing adapter's onDownloadClick callback, which it finds through the
 * holder.
 */
package app.welfare;

import android.view.View;

import com.valbelix.vguardrishta.models.DownloadData;

public final class DownloadClickListener implements View.OnClickListener {

    public final DownloadAdapter.DownloadViewHolder viewHolder;
    public final DownloadData download;

    public DownloadClickListener(DownloadAdapter.DownloadViewHolder viewHolder, DownloadData download) {
        this.viewHolder = viewHolder;
        this.download = download;
    }

    @Override
    public final void onClick(View it) {
        this.viewHolder.getDownloadAdapter().onDownloadClick.invoke(this.download);
    }
}
