/*
 * Runs the signed-in home screen around one fragment container. Each bottom button replaces the
 * container's fragment, some by object and others by class name through the fragment factory. The
 * presenter's attach hook (hideProgress here) fills an empty container with the home page and
 * starts the badge, push and token requests, whose answers return through the view callbacks. The
 * loading callbacks share one lazily built progress dialog, and onRequestComplete tears the
 * session down and hands over to sign-in.
 */
package com.valbelix.vguardrishta.ui.components.vguard.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.auth.contract.BaseActivity;
import app.base.listener.AppSession;
import app.home.callbacks.FcmTokenSuccessListener;
import app.home.callbacks.HomeView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Notifications;
import com.valbelix.vguardrishta.models.UserCreds;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.alert.NotificationFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.home.CalnevikHomeFragment;

import io.paperdb.Paper;

import java.util.List;
import unnamed.HomeClickListener;

/**
 * The home shell: the unread-alert badge, logout, and the bottom navigation between the home page,
 * the profile (by role), alerts and contact us.
 */
public final class CalnevikHomeActivity extends BaseActivity<HomeView, Object> implements HomeView {
    public HomePresenter homePresenter;
    private TextView tvNotificationCount;
    private AlertDialog progress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectCalnevikHomeActivity(this);
        tvNotificationCount = findViewById(R.id.tvNotificationCount);
        findViewById(R.id.action_logout).setOnClickListener(v -> confirmLogout());
        findViewById(R.id.action_home).setOnClickListener(v -> show(new CalnevikHomeFragment()));
        findViewById(R.id.action_profile).setOnClickListener(v -> show(profileFragment()));
        findViewById(R.id.action_notification).setOnClickListener(v -> show(new NotificationFragment()));
        findViewById(R.id.action_help).setOnClickListener(v ->
                show("app.core.main.ui.screens.fragments.account.contact.ContactUsFragment"));
    }

    @Override
    public Object createPresenter() {
        return homePresenter;
    }

    /** The electrician's or the retailer's profile, by the signed-in user's role. */
    private String profileFragment() {
        // The stored user is read on every tap, so the choice follows whichever user is saved now.
        // roleId "2" picks the retailer profile; any other role, or no saved user, picks the
        // electrician's.
        VguardCalnevikUser user = Paper.book().read("key_calnevik_user");
        return user != null && "2".equals(user.getRoleId())
                ? "com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfileFragment"
                : "com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfileFragment";
    }

    private void show(String fragmentClassName) {
        // Instantiating by name through the fragment factory resolves the class only at run time;
        // a class that cannot be found throws here.
        show(getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClassName));
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment the container held, and nothing is added to the back
        // stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void confirmLogout() {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.logout_confirm)
                .setPositiveButton(R.string.logout, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // getButton returns the buttons only after show(). Listeners set on the buttons themselves
        // replace the dialog's own handler, so a tap no longer dismisses the dialog automatically.
        // The BUTTON_* constants come from DialogInterface, which both AlertDialog classes share.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new HomeClickListener(1, this));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new HomeClickListener(0, dialog));
    }

    /** The presenter's attach hook: the home page, the badge, the pushes and the push token. */
    @Override
    public void hideProgress() {
        // Only an empty container gets the home page, so a fragment restored after recreation is
        // kept.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            show(new CalnevikHomeFragment());
        }
        homePresenter.loadNotificationCount();
        homePresenter.loadNotifications();
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new FcmTokenSuccessListener<>(this));
    }

    @Override
    public void setNotificationCount(int count) {
        tvNotificationCount.setText(String.valueOf(count));
        // Any count above zero shows, so 3 shows "3"; zero or less hides the badge.
        tvNotificationCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Logout is done (or the session was refused): the session is cleared and sign-in opens. */
    @Override
    public void onRequestComplete() {
        AppSession.setLoginState(false);
        AppSession.AppData.setUserCreds(new UserCreds());
        // Every store of the signed-in state is cleared before sign-in opens: the session flag,
        // the credentials, the saved login flag and the stored user.
        getSharedPreferences("Minda", Context.MODE_PRIVATE).edit().putBoolean("is_logged_in", false).apply();
        Paper.book().delete("key_calnevik_user");
        // CLEAR_TASK together with NEW_TASK empties the task, so pressing back from sign-in cannot
        // return to the home screen.
        startActivity(new Intent(this, LogInActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Called when a request starts (the callbacks' names are swapped): shows progress. */
    @Override
    public void hideLoading() {
        // The dialog is built on first use and then reused. It cannot be cancelled, so it stays up
        // until retryRequest dismisses it.
        if (progress == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.progress, null);
            ((TextView) layout.findViewById(R.id.text)).setText(R.string.please_wait);
            progress = new AlertDialog.Builder(this).setView(layout).setCancelable(false).create();
        }
        progress.show();
    }

    /** Called when a request ends (the callbacks' names are swapped): hides progress. */
    @Override
    public void retryRequest() {
        // The null check covers an end callback that arrives before any start has built the
        // dialog.
        if (progress != null) {
            progress.dismiss();
        }
    }

    /** The pushes sent to this member, in a popup. */
    @Override
    public void showNotifications(List<Notifications> notifications) {
        StringBuilder text = new StringBuilder();
        for (Notifications notification : notifications) {
            // Each description ends with a newline and trim drops the last one, so three pushes
            // make three lines. An empty list still opens the popup, with a blank message.
            text.append(notification.getAlertDesc()).append('\n');
        }
        new AlertDialog.Builder(this).setTitle(R.string.notifications).setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showError() {
        showMessage(getString(R.string.something_wrong));
    }
}
