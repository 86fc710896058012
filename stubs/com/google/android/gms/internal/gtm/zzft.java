// Stand-in for Google Analytics' internal tracker configuration (com.google.android.gms.internal.gtm; play-services-analytics is not served by any reachable registry): a plain stand-in.
package com.google.android.gms.internal.gtm;

/** A tracker configuration, as read from a tracker XML resource. */
public class zzft {
}
