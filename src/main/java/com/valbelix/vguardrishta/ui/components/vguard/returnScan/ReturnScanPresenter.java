/*
 * Adds no behaviour to ScanCodePresenter; injection supplies it to ReturnScanActivity as a type of
 * its own.
 */
package com.valbelix.vguardrishta.ui.components.vguard.returnScan;

import android.content.Context;

import app.auth.data.ApplyCouponUseCase;

import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;

/** The return scan's presenter: sends the code through ApplyCouponUseCase as the scan screen does. */
public final class ReturnScanPresenter extends ScanCodePresenter {

    /**
     * The same dependencies as the base class, passed straight through.
     */
    public ReturnScanPresenter(Context context, ApplyCouponUseCase scanRepository) {
        super(context, scanRepository);
    }
}
