/*
 * Shows the daily winners: a spinner of dates and, below it, the winners of the date the member
 * picks. The attach hook initView asks the presenter for the dates, which arrive in showWinners
 * and fill the spinner. A member's pick calls loadWinners, whose answer arrives in
 * showPreviousWinners or showEmpty. The winners list is owned here and read directly by the inner
 * WinnerAdapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.valbelix.vguardrishta.ui.components.vguard.zalroVik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.spinner.GenericSpinnerAdapter;
import app.zalrovik.ZalroVikTouchListener;
import app.zalrovik.ZalroVikView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ZalroVik;

import java.util.ArrayList;
import java.util.List;

/** Daily winners: a date is picked, and that day's winners are listed. */
public final class ZalroVikActivity extends BaseActivity<ZalroVikView, ZalroVikPresenter> implements ZalroVikView {
    public ZalroVikPresenter presenter;
    /** Set once the member touches the date spinner, so that its first automatic selection fetches nothing. */
    public boolean userTouched;
    private Spinner spDate;
    private RecyclerView rcvZalroVik;
    /**
     * Shared with WinnerAdapter; changed only by showEmpty and showPreviousWinners.
     */
    private final List<ZalroVik> winners = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_zalro_vik;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectZalroVikActivity(this);
        setTitle(R.string.tile_daily_winners);
        spDate = findViewById(R.id.spDate);
        spDate.setOnTouchListener(new ZalroVikTouchListener(this));
        rcvZalroVik = findViewById(R.id.rcvZalroVik);
        rcvZalroVik.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any winners load, so it starts out showing the empty
        // list.
        rcvZalroVik.setAdapter(new WinnerAdapter());
    }

    @Override
    public ZalroVikPresenter createPresenter() {
        return presenter;
    }

    /** The presenter's attach hook: loads the dates. */
    @Override
    public void initView() {
        presenter.loadDates();
    }

    /** The dates, the prompt first, in the date spinner; a date picked by the member loads its winners. */
    @Override
    public void showWinners(List<ZalroVik> dates) {
        // Each call sets a new adapter and a new listener. The listener captures this call's
        // dates, so position indexes the same list the spinner shows.
        spDate.setAdapter(new GenericSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, dates.toArray(), "Winner_dates"));
        spDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both guards must pass: the member has touched the spinner, and the item is not
                // the prompt at position 0. For example, with the prompt and three dates, picking
                // the third date gives position 3 and loads dates.get(3).getDate().
                if (userTouched && position > 0) {
                    presenter.loadWinners(dates.get(position).getDate());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.progress_circular).setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        winners.clear();
        rcvZalroVik.getAdapter().notifyDataSetChanged();
        // The list is cleared as well as tvNoData shown, so the previous date's winners disappear.
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showPreviousWinners(List<ZalroVik> list) {
        winners.clear();
        winners.addAll(list);
        rcvZalroVik.getAdapter().notifyDataSetChanged();
        // Hides the tvNoData that an earlier empty date may have shown.
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
    }

    /**
     * Reads the activity's winners list directly; each row shows a winner's name, mobile number
     * and district.
     */
    private final class WinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous ViewHolder is enough, because onBindViewHolder finds the row's views by
            // id each time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_winner, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ZalroVik winner = winners.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(winner.getName());
            ((TextView) holder.itemView.findViewById(R.id.tvMobileNumber)).setText(winner.getMobileNo());
            ((TextView) holder.itemView.findViewById(R.id.tvDist)).setText(winner.getDistrict());
        }

        @Override
        public int getItemCount() {
            return winners.size();
        }
    }
}
