/*
 * Progress opens and closes around each report; onErrorReported comes only for a kept report, and
 * showMessage for everything else.
 */
package com.valbelix.vguardrishta.ui.components.vguard.uploadScanError;

import app.auth.contract.BaseView;

/** The failing-coupon report screen as its presenter drives it. */
public interface UploadScanErrorView extends BaseView {
    void showLoading();

    void hideLoading();

    /** The report was kept; message is the server's. */
    void onErrorReported(String message);

    void showMessage(String message);
}
