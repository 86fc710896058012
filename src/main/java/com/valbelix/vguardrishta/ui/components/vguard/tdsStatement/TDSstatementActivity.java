/*
 * Shows the TDS statement for one month of one fiscal year. The presenter fills the fiscal year
 * and month spinners when it attaches. Both spinners share one listener that waits until each has
 * a selection, then copies the chosen year into the selected MonthData and asks the presenter for
 * that month's rows. Rows live in a list owned by this activity and read by an inline adapter, so
 * showStatement and showEmpty edit that list and notify instead of replacing the adapter.
 */
package com.valbelix.vguardrishta.ui.components.vguard.tdsStatement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.spinner.GenericSpinnerAdapter;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.MonthData;
import com.valbelix.vguardrishta.models.TdsStatement;

import java.util.ArrayList;
import java.util.List;

/** TDS statement: pick a fiscal year and a month, see that month's redemptions and the TDS deducted. */
public final class TDSstatementActivity extends BaseActivity<TDSstatementView, Object> implements TDSstatementView {
    public TDSstatementPresenter presenter;
    private Spinner spFiscaly;
    private Spinner spMonth;
    /**
     * The backing list for the inline adapter; only showStatement and showEmpty change it, and
     * each does so before calling notifyDataSetChanged.
     */
    private final List<TdsStatement> rows = new ArrayList<>();
    private RecyclerView list;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tds_statement;
    }

    @Override
    public void setupViews() {
        // Injection comes before the listeners are set, because they call presenter.
        getAppComponent().injectTDSStatementActivity(this);
        spFiscaly = findViewById(R.id.spFiscaly);
        spMonth = findViewById(R.id.spMonth);
        list = findViewById(R.id.rcvTdsStatement);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous adapter reads rows directly, so it sees every change the activity makes to
        // that list.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return rows.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The anonymous subclass exists because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tds_statement, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each bind looks its four TextViews up on itemView again; no views are cached in
                // the holder.
                TdsStatement row = rows.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvRedDate)).setText(row.getRedDate());
                ((TextView) holder.itemView.findViewById(R.id.tvRedAmt)).setText(row.getRedAmnt());
                ((TextView) holder.itemView.findViewById(R.id.tvTdsPerc)).setText(row.getTdsPerc());
                ((TextView) holder.itemView.findViewById(R.id.tvTdsAmt)).setText(row.getTdsAmnt());
            }
        });
        // One listener serves both spinners, so changing either the year or the month reloads the
        // statement.
        AdapterView.OnItemSelectedListener load = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The two spinners are filled by separate requests, so whichever is filled first
                // does not trigger a load; a load happens only once both have a selection.
                if (spFiscaly.getSelectedItem() != null && spMonth.getSelectedItem() != null) {
                    // The cast assumes the month spinner's items are the MonthData objects passed
                    // to showMonths.
                    MonthData month = (MonthData) spMonth.getSelectedItem();
                    // The selected MonthData object itself is changed, so the year stays on that
                    // item until the next selection overwrites it; loadStatement receives the
                    // month and the year together.
                    month.fiscalYear = (String) spFiscaly.getSelectedItem();
                    presenter.loadStatement(month);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spFiscaly.setOnItemSelectedListener(load);
        spMonth.setOnItemSelectedListener(load);
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    public void showFiscalYears(List<String> years) {
        spFiscaly.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, years));
    }

    @Override
    public void showMonths(List<MonthData> months) {
        spMonth.setAdapter(new GenericSpinnerAdapter(this, android.R.layout.simple_spinner_item, months.toArray(), "Months"));
    }

    @Override
    public void showStatement(List<TdsStatement> statement) {
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
        // Clearing before adding replaces the previous month's rows.
        rows.clear();
        rows.addAll(statement);
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // The rows are cleared as well, so none from an earlier month remain under the no-data
        // label.
        rows.clear();
        list.getAdapter().notifyDataSetChanged();
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
