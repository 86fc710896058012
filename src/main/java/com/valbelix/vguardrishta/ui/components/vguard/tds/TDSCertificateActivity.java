/*
 * Lets the member browse TDS certificate files by assessment year. The presenter fills the year
 * spinner through showFileNames. Each selection calls loadCertificates with the chosen year
 * string, and the result arrives in showTdsList or showEmptyState. Tapping a file opens its path
 * through FileUtils.openUrl. The loading and content callbacks do nothing on this screen.
 */
package com.valbelix.vguardrishta.ui.components.vguard.tds;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.base.listener.FileUtils;
import app.tds.actions.TdsAdapter;
import app.tds.actions.TdsView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.TdsData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** TDS certificates: pick an assessment year, see its certificate files, tap one to open its PDF. */
public final class TDSCertificateActivity extends BaseActivity<TdsView, Object> implements TdsView {
    public TDSCertificatePresenter presenter;
    private Spinner spAy;
    private TdsAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tds_certificate;
    }

    @Override
    public void setupViews() {
        // Injection comes first because the spinner listener set below calls presenter.
        getAppComponent().injectTDSCertificateActivity(this);
        spAy = findViewById(R.id.spAy);
        // The click callback returns Unit because TdsAdapter takes a Kotlin function type.
        adapter = new TdsAdapter(tds -> {
            FileUtils.openUrl(this, tds.getFilePath());
            return Unit.INSTANCE;
        });
        RecyclerView list = findViewById(R.id.rcvDownloads);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Spinners normally report their initial selection once an adapter with items is set, so
        // filling the years also loads the certificates for the first year.
        spAy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because showFileNames fills this spinner with an ArrayAdapter of
                // String.
                presenter.loadCertificates((String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    public void showFileNames(ArrayList<String> years) {
        // Each call installs a new adapter, which replaces the previous years.
        spAy.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, years));
    }

    @Override
    public void showTdsList(List<TdsData> list) {
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
        // The adapter's list is swapped by reference rather than copied.
        adapter.tdsList = list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        // A new empty list removes the previous year's rows before the no-data label appears.
        adapter.tdsList = new ArrayList<>();
        adapter.notifyDataSetChanged();
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
