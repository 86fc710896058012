// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics; play-services-analytics is not served by any reachable registry): a plain stand-in that sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

import com.google.android.gms.internal.gtm.zzft;

/** A tracker: h(zzft) takes its configuration, zzW() initializes it. */
public class Tracker {
    private zzft config;

    public Tracker(Context context, String trackingId, Object hitSender) {
    }

    public void h(zzft config) {
        this.config = config;
    }

    public void zzW() {
    }
}
