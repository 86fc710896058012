/*
 * Keeps touch events with the vpElneRia ViewPager while it scrolls, so its parent does not take
 * over the gesture. Only the scroll callback has a body; the state-change and selection callbacks
 * are empty.
 */
package app.elneria;


import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ElneRiaPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ElneRiaActivity activity;

    public ElneRiaPageChangeListener(ElneRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll step, so the parent's touch interception is blocked again for each
        // step of the gesture.
        ViewPager viewPager = (ViewPager) activity.findCachedViewById(ViewIds.vpElneRia);
        if(viewPager != null) {
            viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            // If the pager lookup returns null, this throws a null-pointer exception rather than
            // skipping the call.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onPageSelected(int position) {
    }
}
