// Stand-in for Google Analytics' internal tracker-XML reader (com.google.android.gms.internal.gtm; play-services-analytics is not served by any reachable registry): a plain stand-in.
package com.google.android.gms.internal.gtm;

import android.content.Context;

/** Reads a tracker configuration XML resource; zza(resId) gives its zzft. */
public class zzfs {
    public zzfs(Context context) {
    }

    public Object zza(int resId) {
        return new zzft();
    }
}
