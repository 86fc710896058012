/*
 * Page-change listener for the offers pager that acts only on scroll callbacks and leaves page
 * selection and scroll-state changes empty.
 */
package app.schemes;

import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemesAndOffersActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SchemesPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SchemesAndOffersActivity activity;

    public SchemesPageChangeListener(SchemesAndOffersActivity schemesAndOffersActivity) {
        this.activity = schemesAndOffersActivity;
    }

    // Stops the parent from taking over touch events while the pager scrolls
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager is looked up through the activity's view cache on every scroll step; if it is
        // missing, the Kotlin intrinsic throws a NullPointerException, and the throw null after it
        // is never reached.
        ViewPager viewPager = (ViewPager) this.activity.findCachedViewById(ViewIds.vpOffers);
        if (viewPager != null) {
            viewPager.getParent().requestDisallowInterceptTouchEvent(true);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
