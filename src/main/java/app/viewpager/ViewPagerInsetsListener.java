/*
 * Passes window insets on to every child of a ViewPager and returns the pager's insets reduced to
 * the smallest value any child left on each side. Every child receives the same starting insets,
 * so one child consuming them does not change what its siblings see. The per-side minimums are
 * collected in tempRect, which is reused on every call instead of being allocated each time.
 */
package app.viewpager;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager viewPager;
    public final android.graphics.Rect tempRect;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.tempRect = new android.graphics.Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        // The pager applies the insets to itself first; if that consumes them, they are returned
        // as they are and no child receives them.
        WindowInsetsCompat insets = ViewCompat.onApplyWindowInsets(view, originalInsets);
        if (insets.isConsumed()) {
            return insets;
        } else {
            // The pager's own system insets are the starting values, so the minimums below can
            // only keep or shrink them.
            tempRect.left = insets.getSystemWindowInsetLeft();
            tempRect.top = insets.getSystemWindowInsetTop();
            tempRect.right = insets.getSystemWindowInsetRight();
            tempRect.bottom = insets.getSystemWindowInsetBottom();
            int childCount = this.viewPager.getChildCount();
            for (int index = 0; index < childCount; ++index) {
                View child = this.viewPager.getChildAt(index);

                // Compat dispatchApplyWindowInsets
                WindowInsets platformInsets = insets.toWindowInsets();
                WindowInsets dispatchedPlatformInsets = child.dispatchApplyWindowInsets(platformInsets);
                if (!dispatchedPlatformInsets.equals(platformInsets)) {
                    platformInsets = new WindowInsets(dispatchedPlatformInsets);
                }
                WindowInsetsCompat dispatchedInsets = WindowInsetsCompat.toWindowInsetsCompat(platformInsets);

                // Keep the smallest inset left by any child.
                tempRect.left = Math.min(dispatchedInsets.getSystemWindowInsetLeft(), tempRect.left);
                tempRect.top = Math.min(dispatchedInsets.getSystemWindowInsetTop(), tempRect.top);
                tempRect.right = Math.min(dispatchedInsets.getSystemWindowInsetRight(), tempRect.right);
                tempRect.bottom = Math.min(dispatchedInsets.getSystemWindowInsetBottom(), tempRect.bottom);
            }
            // For example, a pager top of 48 with one child returning 0 and another returning 48
            // gives a top of 0 in the result.
            return WindowInsetsCompat.toWindowInsetsCompat(insets.toWindowInsets().replaceSystemWindowInsets(this.tempRect.left, this.tempRect.top, this.tempRect.right, this.tempRect.bottom));
        }
    }
}
