package com.valbelix.vguardrishta.ui.components.vguard.scanCode;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets up the scan history intent from a WelveVia scan screen: the history shows WelveVia scans. */
public final class ScanCodeActivity$onClicks$8$1 implements Function1<Intent, Unit> {
    public static final ScanCodeActivity$onClicks$8$1 INSTANCE = new ScanCodeActivity$onClicks$8$1();

    @Override
    public Unit invoke(Intent intent) {
        intent.putExtra("category", "welveVia");
        return Unit.INSTANCE;
    }
}
