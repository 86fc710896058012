package com.valbelix.vguardrishta.ui.components.vguard.scanCode;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The scan history link's twin of ScanCodeActivity$onClicks$8$1: the history shows WelveVia scans. */
public final class ScanCodeActivity$onClicks$9$1 implements Function1<Intent, Unit> {
    public static final ScanCodeActivity$onClicks$9$1 INSTANCE = new ScanCodeActivity$onClicks$9$1();

    @Override
    public Unit invoke(Intent intent) {
        return ScanCodeActivity$onClicks$8$1.INSTANCE.invoke(intent);
    }
}
