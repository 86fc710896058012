/*
 * Shows the member's tickets once the presenter has loaded them. setupViews injects the presenter
 * and prepares the list without an adapter. Each showTickets call installs a new
 * TicketHistoryAdapter for the given list. initView, showEmpty and the progress methods only
 * toggle the no-data label and the progress bar.
 */
package com.valbelix.vguardrishta.ui.components.vguard.ticketHistory;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.tickethistory.TicketHistoryView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.TicketType;

import java.util.List;

/** The tickets the member raised, newest first, with their number, date and status. */
public final class TicketHistoryActivity extends BaseActivity<TicketHistoryView, Object> implements TicketHistoryView {
    public TicketHistoryPresenter presenter;
    private RecyclerView list;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ticket_history;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectTicketHistoryActivity(this);
        list = findViewById(R.id.rcvTicketHistory);
        // No adapter is set here, so the list stays blank until showTickets supplies one.
        list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
    }

    @Override
    public void showTickets(List<TicketType> tickets) {
        // A new adapter on every call, so the rows always match the latest list passed in.
        list.setAdapter(new TicketHistoryAdapter(tickets));
    }

    @Override
    public void showEmpty() {
        // This only shows the label; the list is neither cleared nor hidden here.
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        findViewById(R.id.pbTickets).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.pbTickets).setVisibility(View.GONE);
    }
}
