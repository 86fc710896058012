// Stand-in for Google Analytics' internal tracker configuration (com.google.android.gms.internal.gtm; play-services-analytics is not served by any reachable registry): only the members this app calls.
package com.google.android.gms.internal.gtm;

import java.util.HashMap;
import java.util.Map;

/** The settings read from a tracker XML resource; null (or -1 for sampleRate) means "not set". */
public class zzft {
    public String trackingId;
    public double sampleRate = -1;
    public Integer sessionTimeout;
    public Boolean autoActivityTracking;
    public Boolean reportUncaughtExceptions;
    public Boolean anonymizeIp;
    /** Activity class name to screen name, from the screenName elements. */
    public final Map<String, String> screenNames = new HashMap<String, String>();
}
