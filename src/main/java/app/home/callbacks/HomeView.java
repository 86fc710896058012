/*
 * Contract the home callbacks use to drive the screen: loading and progress, messages and errors,
 * retries, request completion, and the notification list and count.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.models.Notifications;

import java.util.List;

import app.auth.contract.BaseView;

public interface HomeView extends BaseView {
    void setNotificationCount(int count);

    void onRequestComplete();

    void hideProgress();

    void showMessage(String message);

    void hideLoading();

    void retryRequest() ;

    void showNotifications(final List<Notifications> notifications);

    void showError() ;
}
