/*
 * A stateless Intent callback shared through INSTANCE; it writes the "category" extra that
 * ScanCodeHistoryActivity.initUI compares with "welveVia" to decide which history the presenter
 * loads.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanCode;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets up the scan history intent from a WelveVia scan screen: the history shows WelveVia scans. */
public final class WelveViaScanHistoryIntentSetup implements Function1<Intent, Unit> {
    public static final WelveViaScanHistoryIntentSetup INSTANCE = new WelveViaScanHistoryIntentSetup();

    @Override
    public Unit invoke(Intent intent) {
        intent.putExtra("category", "welveVia");
        return Unit.INSTANCE;
    }
}
