/*
 * Collects a login id, password and user type and passes them to the presenter; answers come back
 * through the LoginView callbacks. The chosen type is written into AppData as soon as a box is
 * tapped (role "1" for electrical and AC, "2" for retailer), so later screens such as registration
 * read it from there rather than from this form. showEmptyState clears the form and asks the
 * presenter for the app version, which is then read from the Paper book in onVersionSaved. A
 * successful login starts the home activity and finishes the hosting one.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.auth.contract.BaseFragment;
import app.base.listener.AppSession.AppData;
import app.calnevik.login.LoginView;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;

import io.paperdb.Paper;

/**
 * The login form: user type, mobile number or member ID, password, and the links to OTP sign-in,
 * forgot password, new user registration and the KYC update.
 */
public final class LoginFragment extends BaseFragment<LoginView, LogInFragmentPresenter> implements LoginView {
    private EditText etLoginId;
    private EditText etPassword;
    private CheckBox cbElectrical;
    private CheckBox cbAc;
    private CheckBox cbRetailer;
    private TextView tvVersionName;
    /**
     * Built once by the first showLoading and reused by later calls; it stays null until then,
     * which is why hideLoading checks it.
     */
    private AlertDialog progress;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectLoginFragment(this);
        View root = requireView();
        etLoginId = root.findViewById(R.id.etLoginId);
        etPassword = root.findViewById(R.id.etPassword);
        cbElectrical = root.findViewById(R.id.cbElectrical);
        cbAc = root.findViewById(R.id.cbAc);
        cbRetailer = root.findViewById(R.id.cbRetailer);
        tvVersionName = root.findViewById(R.id.tvVersionName);
        // One user type at a time; it tells the sign-in which role and type to expect.
        cbElectrical.setOnClickListener(v -> selectUserType(cbElectrical, "1", "electrical"));
        cbAc.setOnClickListener(v -> selectUserType(cbAc, "1", "ac_sub_user"));
        cbRetailer.setOnClickListener(v -> selectUserType(cbRetailer, "2", "ret_sub_user"));
        // Default selection, so AppData holds role "1" and type "electrical" even if no box is
        // ever tapped.
        selectUserType(cbElectrical, "1", "electrical");
        root.findViewById(R.id.btnLogin).setOnClickListener(v -> submit());
        root.findViewById(R.id.tvForgotPassword).setOnClickListener(v ->
                open("com.valbelix.vguardrishta.ui.components.vguard.forgotPassword.ForgotPasswordActivity"));
        root.findViewById(R.id.btnLoginViewOtp).setOnClickListener(v ->
                open("com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpActivity"));
        root.findViewById(R.id.btnNewUserRegistration).setOnClickListener(v -> openRegistration());
        root.findViewById(R.id.btnUpdateKyc).setOnClickListener(v ->
                open("com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycActivity"));
    }

    /**
     * Checks only the tapped box and clears the other two, so the checkboxes act like radio
     * buttons. Tapping a box that is already checked leaves it checked, because the tap toggles it
     * off first and setChecked(true) then runs.
     */
    private void selectUserType(CheckBox selected, String roleId, String userType) {
        cbElectrical.setChecked(selected == cbElectrical);
        cbAc.setChecked(selected == cbAc);
        cbRetailer.setChecked(selected == cbRetailer);
        AppData.setRoleId(roleId);
        AppData.setUserType(userType);
    }

    private void submit() {
        // Only the id is trimmed; the password is sent exactly as typed, so leading or trailing
        // spaces are part of it.
        String loginId = etLoginId.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The checks run in order and stop at the first failure, so an empty id is reported even
        // when the password is empty too; only emptiness is checked here.
        if (loginId.isEmpty()) {
            showError(getString(R.string.enter_valid_registered_mobile_no));
        } else if (password.isEmpty()) {
            showError(getString(R.string.please_enter_password));
        } else {
            presenter.login(loginId, password);
        }
    }

    private void open(String activityClassName) {
        startActivity(new Intent().setClassName(requireContext(), activityClassName));
    }

    @Override
    public LogInFragmentPresenter createPresenter() {
        return presenter;
    }

    /**
     * Dismisses any progress dialog left from a pending login when the view stops.
     */
    @Override
    public void onStopView() {
        hideLoading();
    }

    @Override
    public void showLoginForm() {
        etLoginId.requestFocus();
    }

    /**
     * The response text is not used; every success goes straight to navigateToHome.
     */
    @Override
    public void onLoginSuccess(String response) {
        navigateToHome();
    }

    @Override
    public void showLoading() {
        if (progress == null) {
            View layout = LayoutInflater.from(requireContext()).inflate(R.layout.progress, null);
            ((TextView) layout.findViewById(R.id.text)).setText(R.string.please_wait);
            progress = new AlertDialog.Builder(requireContext()).setView(layout).setCancelable(false).create();
        }
        progress.show();
    }

    @Override
    public void hideLoading() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    /**
     * Finishing the hosting activity removes the login screen from the back stack, so Back from
     * home does not return to it.
     */
    @Override
    public void navigateToHome() {
        startActivity(new Intent(requireContext(), CalnevikHomeActivity.class));
        requireActivity().finish();
    }

    @Override
    public void openRegistration() {
        open("com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegistrationActivity");
    }

    /**
     * The given text is shown as it is, in the same long toast as other messages.
     */
    @Override
    public void showUserTypeError(String userType) {
        showMessage(userType);
    }

    @Override
    public void clearFields() {
        etLoginId.setText("");
        etPassword.setText("");
    }

    /** The form starts empty, and the backend's app version is fetched for the footer. */
    @Override
    public void showEmptyState() {
        clearFields();
        showLoginForm();
        presenter.checkVersion();
    }

    /**
     * Reads the version stored under "app_version"; while nothing is stored the footer keeps its
     * layout text.
     */
    @Override
    public void onVersionSaved() {
        Integer version = Paper.book().read("app_version");
        if (version != null) {
            tvVersionName.setText(getString(R.string.version_name, version));
        }
    }
}
