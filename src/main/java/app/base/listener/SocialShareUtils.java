/*
 * Opens a WhatsApp chat link for a phone number.
 */
package app.base.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens other apps to reach a person. */
public final class SocialShareUtils {
    private SocialShareUtils() {
    }

    /** Opens a WhatsApp chat with the number (digits only, as WhatsApp's link wants them). */
    public static void openWhatsApp(Activity activity, String number) {
        // Strips everything but digits, so "+1 (234) 567" becomes 1234567. A null number throws.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://api.whatsapp.com/send?phone=" + number.replaceAll("[^0-9]", ""))));
    }
}
