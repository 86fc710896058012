/*
 * Binds TicketType items to rows inflated from item_ticket_history and fills in each ticket's
 * number, created date, status and name. The click listener is attached once when a row is
 * created, not on each bind. It therefore belongs to the row view and stays with it as rows are
 * reused for other tickets.
 */
package com.valbelix.vguardrishta.ui.components.vguard.ticketHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tickethistory.TicketMoreInfoClickListener;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.TicketType;

import java.util.List;

/** One row per ticket; tapping a row shows or hides its details. */
public final class TicketHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TicketType> tickets;

    public TicketHistoryAdapter(List<TicketType> tickets) {
        this.tickets = tickets;
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_history, parent, false);
        // The listener is built with the row view rather than a position, so it needs no rebinding
        // when the view is reused.
        view.setOnClickListener(new TicketMoreInfoClickListener(view));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketType ticket = tickets.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tvTicketNo)).setText(ticket.getTicketNo());
        ((TextView) row.findViewById(R.id.tvTicketDate)).setText(ticket.getCreatedDate());
        ((TextView) row.findViewById(R.id.tvStatus)).setText(ticket.getStatus());
        ((TextView) row.findViewById(R.id.tvTicketDesc)).setText(ticket.getName());
    }
}
