/*
 * Wraps one framework AlertDialog built from R.layout.progress with a message. It is created once
 * in the constructor, so show and dismiss can be called repeatedly.
 */
package app.base.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valbelix.vguardrishta.R;

/** A modal "please wait" dialog over an activity: the progress layout with a message. */
public final class ProgressDialogHelper {
    private final AlertDialog dialog;

    public ProgressDialogHelper(Activity activity, int msgRes) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.progress, null);
        ((TextView) layout.findViewById(R.id.text)).setText(msgRes);
        // Not cancelable, so the back button and outside taps leave it open; only dismiss closes
        // it.
        dialog = new AlertDialog.Builder(activity).setView(layout).setCancelable(false).create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
