// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics, here under R8's short name b.f.a.b.b.c; play-services-analytics is not served by any reachable registry): only the members this app calls.
package b.f.a.b.b;

import android.content.Context;

/** The app-wide analytics instance; a(Context) is getInstance(Context). Sends nothing anywhere. */
public class c extends k {
    private static c instance;

    private c(Context context) {
        super(context);
    }

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c(context.getApplicationContext());
        }
        return instance;
    }
}
