/*
 * A stateless Function1<Intent, Unit> shared through INSTANCE that leaves the intent untouched and
 * returns Unit, for callers that need such a callback but add no extras.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanCode;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets up the failing-coupon report intent: it needs no extras (the report form takes the code). */
public final class ScanErrorReportIntentSetup implements Function1<Intent, Unit> {
    public static final ScanErrorReportIntentSetup INSTANCE = new ScanErrorReportIntentSetup();

    @Override
    public Unit invoke(Intent intent) {
        return Unit.INSTANCE;
    }
}
