// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics, here under R8's short name b.f.a.b.b.i; play-services-analytics is not served by any reachable registry): a plain stand-in that sends nothing.
package b.f.a.b.b;

import android.content.Context;

import com.google.android.gms.internal.gtm.zzft;

/** A tracker: h(zzft) takes its configuration, zzW() initializes it. */
public class i {
    private zzft config;

    public i(Context context, String trackingId, Object hitSender) {
    }

    public void h(zzft config) {
        this.config = config;
    }

    public void zzW() {
    }
}
