/*
 * Reacts to a date picked in the dashboard's date dialog. It stores the choice on the activity,
 * updates the year-month label, and asks the dashboard presenter to reload the points summary for
 * that month.
 */
package app.dashboard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardActivity;
import com.valbelix.vguardrishta.ui.components.vguard.dashboard.DashboardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DashboardActivity activity;

    public DashboardDateSetListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        // DatePicker months are zero-based, so day 5 of month index 0 gives year + "-1-5". Month
        // and day are not zero-padded.
        activity.selectedDate = year + "-" + (month + 1) + "-" + day;
        ((TextView) activity.findCachedViewById(ViewIds.tvYearMonth)).setText(activity.formatDate(activity.selectedDate));
        activity.selectedYear = year;
        // selectedMonth keeps the zero-based picker value, unlike the string above, and that same
        // value goes to loadPointsSummary.
        activity.selectedMonth = month;
        DashboardPresenter presenter = activity.dashboardPresenter;
        if (presenter != null) {
            presenter.loadPointsSummary(month, year);
        } else {
            // Fails with an exception if dashboardPresenter was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("dashboardPresenter");
            throw null;
        }
    }
}
