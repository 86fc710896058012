/*
 * Handles a tap on one banner page by reading the image at its stored position from the adapter at
 * tap time and passing that image to the adapter's listener.
 */
package app.schemes;

import android.view.View;

public final class SchemeImageClickListener implements View.OnClickListener {
    public final BannerPagerAdapter adapter;
    public final int position;


    public SchemeImageClickListener(BannerPagerAdapter bannerPagerAdapter, int position) {
        this.adapter = bannerPagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.invoke(this.adapter.images.get(this.position));
    }
}
