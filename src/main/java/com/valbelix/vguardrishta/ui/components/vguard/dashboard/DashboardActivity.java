/*
 * Shows a month's points summary. initView titles the toolbar, wires the back button and loads the
 * current month by calling DashboardDateSetListener directly. Tapping the month opens a
 * DatePickerDialog with the same listener. The DashboardView callbacks fill six counters, show
 * errors as toasts, and show or hide a progress dialog. That dialog is created in setupViews, so
 * the progress callbacks depend on setupViews having run.
 */
package com.valbelix.vguardrishta.ui.components.vguard.dashboard;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.auth.contract.BaseActivity;
import app.base.listener.ProgressDialogHelper;
import app.dashboard.DashboardDateSetListener;
import app.dashboard.DashboardView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.PointsSummary;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The month-wise points summary: the month picked at the top, its balance, redemptions, scans and points. */
public final class DashboardActivity extends BaseActivity<DashboardView, DashboardPresenter> implements DashboardView {
    public DashboardPresenter dashboardPresenter;
    /** The picked date as "Y-M-D" (month 1-12), and its year and 0-based month. */
    public String selectedDate;
    public int selectedYear;
    public int selectedMonth;
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void setupViews() {
        // Injection fills dashboardPresenter, which createPresenter returns, so injection must
        // come before the presenter is requested.
        getAppComponent().injectDashboardActivity(this);
        progress = new ProgressDialogHelper(this, R.string.please_wait);
    }

    @Override
    public DashboardPresenter createPresenter() {
        return dashboardPresenter;
    }

    /** "2026-3-5" as "March 2026". */
    public String formatDate(String date) {
        // The input pattern "yyyy-M-d" accepts one- or two-digit months and days. Locale.ENGLISH
        // keeps month names in English on any device. For example, "2025-12-01" gives "December
        // 2025", while text that cannot be parsed is returned unchanged.
        try {
            return new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** The presenter's attach hook: this month's summary; tapping the month picks another. */
    @Override
    public void initView() {
        ((CustomToolbar) findCachedViewById(R.id.customToolbarTds)).setTitles("", getString(R.string.dash_title), "");
        findCachedViewById(R.id.ivBack).setOnClickListener(v -> finish());
        Calendar today = Calendar.getInstance();
        // The first load goes through the same listener a picker choice would use. It passes the
        // current year, the 0-based Calendar month and day 1. The picker argument is null because
        // no dialog exists yet.
        new DashboardDateSetListener(this).onDateSet(null, today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
        // The dialog opens on selectedYear and selectedMonth, so it starts at the month currently
        // shown. The day is always 1, since only the month matters.
        findCachedViewById(R.id.tvYearMonth).setOnClickListener(v ->
                new DatePickerDialog(this, new DashboardDateSetListener(this), selectedYear, selectedMonth, 1).show());
    }

    @Override
    public void showPointsSummary(PointsSummary summary) {
        show(R.id.tvPointsBalance, summary.getPointsBalance());
        show(R.id.tvRedeemedPoints, summary.getRedeemedPoints());
        show(R.id.tvNumberOfScans, summary.getNumberOfScan());
        show(R.id.tvPointsEarned, summary.getPointsEarned());
        show(R.id.tvBonusPoints, summary.getBonusPoints());
        show(R.id.tvSchemePoints, summary.getSchemePoints());
    }

    private void show(int viewId, String value) {
        ((TextView) findCachedViewById(viewId)).setText(value == null ? "0" : value);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progress.show();
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
