/*
 * The callbacks TDSstatementPresenter makes on its screen: spinner contents first, then for each
 * load either the statement rows or showEmpty for an empty list, and showError for any failed
 * request.
 */
package com.valbelix.vguardrishta.ui.components.vguard.tdsStatement;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.MonthData;
import com.valbelix.vguardrishta.models.TdsStatement;

import java.util.List;

/** The TDS statement screen: fiscal years, months, and a month's redemptions with the TDS deducted. */
public interface TDSstatementView extends BaseView {
    void showFiscalYears(List<String> years);

    void showMonths(List<MonthData> months);

    void showStatement(List<TdsStatement> rows);

    void showEmpty();

    void showError(String message);
}
