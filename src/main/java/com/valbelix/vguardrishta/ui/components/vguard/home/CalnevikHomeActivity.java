package com.valbelix.vguardrishta.ui.components.vguard.home;

import android.widget.TextView;
import android.widget.Toast;

import app.auth.contract.BaseActivity;
import app.home.callbacks.HomeView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Notifications;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.paperdb.Paper;

import java.util.List;

/** The home screen a signed-in member lands on. */
public final class CalnevikHomeActivity extends BaseActivity<HomeView, Object> implements HomeView {
    public HomePresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectCalnevikHomeActivity(this);
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    @Override
    public void initUI() {
        VguardCalnevikUser user = Paper.book().read("key_calnevik_user");
        if (user != null) {
            ((TextView) findViewById(R.id.tvUserName)).setText(getString(R.string.welcome_user, user.getName()));
        }
    }

    @Override
    public void setNotificationCount(int count) {
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void retryRequest() {
    }

    @Override
    public void showNotifications(List<Notifications> notifications) {
    }

    @Override
    public void showError() {
        showMessage(getString(R.string.something_wrong));
    }
}
