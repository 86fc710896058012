/*
 * The callbacks ScanCodeHistoryPresenter makes on its screen: loading is shown and then hidden
 * around each fetch, with either showHistory for the list or showMessage for an error text.
 */
package com.valbelix.vguardrishta.ui.components.vguard.scanHistory;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.CouponResponse;

import java.util.List;

/** The scan history screen as its presenter drives it. */
public interface ScanCodeHistoryView extends BaseView {
    void showLoading();

    void hideLoading();

    /** The scans, newest first as the server sends them; empty shows the empty state. */
    void showHistory(List<CouponResponse> scans);

    void showMessage(String message);
}
