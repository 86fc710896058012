/*
 * Display contract for the profile screen, driven by the profile consumers: profile data, empty
 * state, error text and loading.
 */
package app.calnevik.profile;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;

public interface ProfileView extends BaseView {
    void showUserProfile(VguardCalnevikUser user);

    void showEmptyState();

    void showError(String errorMessage);

    void showLoading();

    void hideLoading();
}
