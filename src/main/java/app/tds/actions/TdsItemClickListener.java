/*
 * Forwards a row tap to the adapter's click callback with the item bound to that row, reaching the
 * callback through the holder's adapter reference. The clicked view is unused.
 */
package app.tds.actions;

import android.view.View;

import com.valbelix.vguardrishta.models.TdsData;

public final class TdsItemClickListener implements View.OnClickListener {
    public final TdsAdapter.TdsViewHolder holder;
    public final TdsData tdsData;

    public TdsItemClickListener(TdsAdapter.TdsViewHolder tdsViewHolder, TdsData tdsData) {
        this.holder = tdsViewHolder;
        this.tdsData = tdsData;
    }

    @Override
    public final void onClick(View view) {
        this.holder.adapter.onItemClick.invoke(this.tdsData);
    }
}
