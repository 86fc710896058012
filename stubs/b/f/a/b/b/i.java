// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics, here under R8's short name b.f.a.b.b.i; play-services-analytics is not served by any reachable registry): only the members this app calls.
package b.f.a.b.b;

import android.content.Context;

import com.google.android.gms.internal.gtm.zzft;

import java.util.HashMap;
import java.util.Map;

/**
 * A tracker: h(zzft) applies a tracker configuration (the parsed tracker XML), zzW() initializes it.
 * It keeps its parameters under the Measurement Protocol keys ("&tid", "&sf", "&aip"); it sends no hits.
 */
public class i {
    private final Context context;
    private final Map<String, String> params = new HashMap<String, String>();
    private int sessionTimeoutSeconds = -1;
    private boolean autoActivityTracking;
    private boolean exceptionReporting;
    private boolean initialized;

    public i(Context context, String trackingId, Object hitSender) {
        this.context = context;
        if (trackingId != null) {
            params.put("&tid", trackingId);
        }
    }

    /** Applies the tracker configuration: only the settings it holds replace the current ones. */
    public void h(zzft config) {
        if (config.trackingId != null) {
            params.put("&tid", config.trackingId);
        }
        if (config.sampleRate >= 0) {
            params.put("&sf", Double.toString(config.sampleRate));
        }
        if (config.anonymizeIp != null) {
            params.put("&aip", config.anonymizeIp ? "1" : "0");
        }
        if (config.sessionTimeout != null) {
            sessionTimeoutSeconds = config.sessionTimeout;
        }
        if (config.autoActivityTracking != null) {
            autoActivityTracking = config.autoActivityTracking;
        }
        if (config.reportUncaughtExceptions != null) {
            exceptionReporting = config.reportUncaughtExceptions;
        }
    }

    /** Initializes the tracker. */
    public void zzW() {
        initialized = true;
    }

    /** Tracker.get(key): the value set under a Measurement Protocol key, or null. */
    public String get(String key) {
        return params.get(key);
    }
}
