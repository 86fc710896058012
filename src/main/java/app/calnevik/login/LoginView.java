/*
 * Screen contract that the login consumers call through the presenter: loading, messages, errors,
 * user-type errors, login success with the username, and the version-saved callback.
 */
package app.calnevik.login;

import android.app.Activity;

import app.auth.contract.BaseView;

public interface LoginView extends BaseView {

    void showLoginForm();

    void onLoginSuccess(String username);

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showError(String msg);

    void navigateToHome();

    void openRegistration();

    void showUserTypeError(String message);

    void clearFields();

    void showEmptyState();

     void onVersionSaved();

    Activity getActivity();
}
