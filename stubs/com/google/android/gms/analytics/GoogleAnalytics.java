// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics; play-services-analytics is not served by any reachable registry): only the members this app calls.
package com.google.android.gms.analytics;

import android.content.Context;

/** The app-wide analytics instance; d is the context that trackers and the tracker-XML reader are built on. Sends nothing anywhere. */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public final Context d;

    private GoogleAnalytics(Context context) {
        this.d = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
