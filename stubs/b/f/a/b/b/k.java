// Stand-in for Google Analytics' internal base of GoogleAnalytics (com.google.android.gms.analytics, here under R8's short name b.f.a.b.b.k; play-services-analytics is not served by any reachable registry): only the members this app calls.
package b.f.a.b.b;

import android.content.Context;

/** Holds the analytics context, field d, that trackers and the tracker-XML reader are built on. */
public class k {
    public final Context d;

    protected k(Context context) {
        this.d = context;
    }
}
