/*
 * Reuses the whole scan screen and changes only the injection: the return presenter becomes
 * scanCodePresenter, and the title says return scan.
 */
package com.valbelix.vguardrishta.ui.components.vguard.returnScan;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity;

/** Return scan: the scan screen's code entry and results, with the presenter DI builds for it. */
public final class ReturnScanActivity extends ScanCodeActivity {
    public ReturnScanPresenter presenter;

    @Override
    protected void inject() {
        getAppComponent().injectReturnScanActivity(this);
        // Must be set here, because ScanCodeActivity.setupViews calls inject first, and
        // createPresenter and the click handlers use scanCodePresenter.
        scanCodePresenter = presenter;
        setTitle(R.string.return_scan);
    }
}
