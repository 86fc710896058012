/*
 * Builds one ImageView per banner when the pager asks for a page, downloads its picture on a fresh
 * thread, and removes the view when the pager destroys the page; the static load is also used by
 * OffersAdapter.
 */
package app.schemes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.valbelix.vguardrishta.models.SchemeImages;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Banner images in a pager, each loaded from its imgPath; a tap hands the image to the listener. */
public final class BannerPagerAdapter extends PagerAdapter {
    public final List<SchemeImages> images;
    public final Function1<SchemeImages, Unit> listener;

    public BannerPagerAdapter(List<SchemeImages> images, Function1<SchemeImages, Unit> listener) {
        this.images = images;
        this.listener = listener;
    }

    /** Loads the image at url into the view, off the main thread. */
    public static void load(ImageView view, String url) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream gives null for data it cannot decode, and the view is then cleared
                // rather than left as it was.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The bitmap is set through view.post because views may only be changed on the
                // main thread.
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                // A bad address or a failed download is only printed, and the view keeps whatever
                // it showed before.
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page's key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setContentDescription(images.get(position).getFileName());
        load(image, images.get(position).getImgPath());
        image.setOnClickListener(new SchemeImageClickListener(this, position));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
