/*
 * Delegates to WelveViaScanHistoryIntentSetup.INSTANCE, so both callbacks write the same
 * "category" extra from one place.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanCode;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The scan history link's twin of WelveViaScanHistoryIntentSetup: the history shows WelveVia scans. */
public final class WelveViaScanHistoryLinkIntentSetup implements Function1<Intent, Unit> {
    public static final WelveViaScanHistoryLinkIntentSetup INSTANCE = new WelveViaScanHistoryLinkIntentSetup();

    @Override
    public Unit invoke(Intent intent) {
        // The intent must be non-null, because the delegate calls putExtra on it.
        return WelveViaScanHistoryIntentSetup.INSTANCE.invoke(intent);
    }
}
