/*
 * The two callbacks the presenter drives: the loaded points summary, or a message when loading
 * fails.
 */
package com.valbelix.vguardrishta.ui.components.vguard.welveVia;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.PointsSummary;

/** The WelveVia (air cooler program) dashboard: the member's program points. */
public interface WelveViaView extends BaseView {

    void showPointsSummary(PointsSummary pointsSummary);

    void showError(String message);
}
