/*
 * Lists the member's alerts in a RecyclerView backed by the fragment's own alerts list. The
 * presenter's attach hook, hideList, hides the list and starts loading. showNotifications copies
 * the answer into the list and shows it, and an empty answer shows the no-data text. Tapping an
 * alert tells the presenter to mark it read and restyles that row at once. An unread count is
 * passed to CalnevikHomeActivity's badge when that is the host. onStopView detaches the presenter.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.alert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseFragment;
import app.notification.alert.NotificationView;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Notifications;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;

import java.util.ArrayList;
import java.util.List;

/** The member's alerts; tapping one marks it read, and the unread count is refreshed. */
public final class NotificationFragment extends BaseFragment<NotificationView, NotificationPresenter> implements NotificationView {
    private RecyclerView rcvAlerts;
    private TextView tvNoData;
    /**
     * The adapter reads this list directly, so it must be changed in place and never replaced.
     */
    private final List<Notifications> alerts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectNotificationFragment(this);
        rcvAlerts = requireView().findViewById(R.id.rcvAlerts);
        tvNoData = requireView().findViewById(R.id.tvNoData);
        rcvAlerts.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is an inner class over alerts, so it needs no items of its own.
        rcvAlerts.setAdapter(new AlertAdapter());
    }

    @Override
    public NotificationPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onStopView() {
        // the view is gone (another tab replaced it): answers still on their way are dropped
        presenter.detachView();
    }

    /** The presenter's attach hook: the list stays hidden until the alerts come. */
    @Override
    public void hideList() {
        // Loading starts here, once the view is attached and the list hidden, so results never
        // arrive before the views exist.
        rcvAlerts.setVisibility(View.GONE);
        presenter.loadNotifications();
    }

    /**
     * Intentionally empty: this screen has no spinner to hide.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmptyState() {
        rcvAlerts.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // Loading only clears a previous no-data text, and the list stays hidden until results
        // come.
        tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void showNotifications(List<Notifications> list) {
        // The list's contents are replaced in place, so the adapter keeps its reference and a full
        // redraw shows the new items.
        alerts.clear();
        alerts.addAll(list);
        rcvAlerts.getAdapter().notifyDataSetChanged();
        rcvAlerts.setVisibility(View.VISIBLE);
    }

    /** The unread count goes to the home screen's badge. */
    @Override
    public void showUnreadCount(int count) {
        // The count is dropped when the host is not CalnevikHomeActivity, including when the
        // fragment has no activity and getActivity() is null.
        if (getActivity() instanceof CalnevikHomeActivity) {
            ((CalnevikHomeActivity) getActivity()).setNotificationCount(count);
        }
    }

    private final class AlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is used. Rows are read
            // through itemView.findViewById at bind time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_alert, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Notifications alert = alerts.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvAlertDesc)).setText(alert.getAlertDesc());
            ((TextView) holder.itemView.findViewById(R.id.tvAlertDate)).setText(alert.getAlertDate());
            // Read rows get a transparent background and unread rows the unread colour. Both cases
            // are set every time, because recycled rows keep their old background.
            holder.itemView.setBackgroundResource(alert.isRead() ? android.R.color.transparent : R.color.unread);
            // The listener is set again on every bind because holders are recycled. The position
            // is read when the tap happens, since rows can move after binding.
            holder.itemView.setOnClickListener(v -> {
                presenter.markRead(alert);
                // The item is changed locally and only its row is rebound, so it shows as read
                // without waiting for a reload.
                alert.readCheck = 1;
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return alerts.size();
        }
    }
}
