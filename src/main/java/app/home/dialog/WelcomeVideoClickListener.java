/*
 * Click handler for a welcome-banner dialog: it asks the system to open the banner's video path
 * with an ACTION_VIEW intent and then closes the dialog.
 */
package app.home.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valbelix.vguardrishta.models.WelcomeBanner;

import androidx.appcompat.app.AlertDialog;

public final class WelcomeVideoClickListener implements View.OnClickListener {
    public final WelcomeBanner banner;
    public final Context context;
    public final AlertDialog dialog;

    public WelcomeVideoClickListener(Context context, WelcomeBanner welcomeBanner, AlertDialog dialog) {
        this.context = context;
        this.banner = welcomeBanner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String videoPath = this.banner.getVideoPath();
        try {
            // Uri.parse does not check the text, so only the lack of any activity able to handle
            // the link is caught below.
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(videoPath)));
        } catch (ActivityNotFoundException e) {
            // No app can open the video link; just close the dialog
        }
        // Runs after both a successful launch and a caught failure, so the dialog closes either
        // way.
        this.dialog.dismiss();
    }
}
