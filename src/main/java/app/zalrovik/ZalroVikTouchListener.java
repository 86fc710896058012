/*
 * Sets userTouched on the ZalroVik activity for any touch, and returns false so the touch is not
 * consumed and the view still handles it normally.
 */
package app.zalrovik;

import android.view.MotionEvent;
import android.view.View;

import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikActivity;

public final class ZalroVikTouchListener implements View.OnTouchListener {
    public final ZalroVikActivity activity;

    public ZalroVikTouchListener(ZalroVikActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.userTouched = true;
        return false;
    }
}
