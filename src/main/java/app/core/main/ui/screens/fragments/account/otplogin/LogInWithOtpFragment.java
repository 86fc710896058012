/*
 * Signs a registered user in by mobile number and OTP. The Get OTP button and the child
 * OtpVerifyFragment call sendOtp and verifyOtp, which only pass the field's trimmed number to the
 * presenter. The presenter answers through the LoginOtpView callbacks: onOtpSent adds the OTP
 * entry into cvOtp and onLoginSuccess opens home. The progress dialog is shown and hidden around
 * each request, and hidden again when the view stops.
 */
package app.core.main.ui.screens.fragments.account.otplogin;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import app.auth.contract.BaseFragment;
import app.base.listener.ProgressDialogHelper;
import app.core.main.ui.screens.fragments.account.verify.OtpVerifyFragment;
import app.otp.callbacks.LoginOtpView;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;

/**
 * OTP sign-in: the registered mobile number and "Get OTP"; once the OTP is sent, the OTP entry
 * (OtpVerifyFragment) shows below, and a fitting user lands on home.
 */
public final class LogInWithOtpFragment extends BaseFragment<LoginOtpView, LogInWithOtpPresenter> implements LoginOtpView {
    private EditText etLoginViaOtp;
    /**
     * Created on the first showProgress and reused after that, so hideProgress has nothing to
     * dismiss before any request.
     */
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_with_otp;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectLogInWithOtpFragment(this);
        etLoginViaOtp = requireView().findViewById(R.id.etLoginViaOtp);
        requireView().findViewById(R.id.btnGetOtp).setOnClickListener(v -> sendOtp());
    }

    /** Sends an OTP by SMS to the number entered; the OTP entry's "Resend" comes here too. */
    public void sendOtp() {
        presenter.sendLoginOtp(etLoginViaOtp.getText().toString().trim(), "SMS");
    }

    /** Checks the OTP typed in the OTP entry for the number entered. */
    public void verifyOtp(String otp) {
        presenter.verifyLoginOtp(etLoginViaOtp.getText().toString().trim(), otp);
    }

    @Override
    public LogInWithOtpPresenter createPresenter() {
        // Returns the presenter field as it stands instead of building a new one.
        return presenter;
    }

    @Override
    public void onStopView() {
        hideProgress();
    }

    @Override
    public void showProgress() {
        if (progress == null) {
            progress = new ProgressDialogHelper(requireActivity(), R.string.please_wait);
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(requireContext(), CalnevikHomeActivity.class));
        // Finishing the hosting activity keeps Back from returning to the sign-in screen once home
        // opens.
        requireActivity().finish();
    }

    /** Shows the OTP entry, once. */
    @Override
    public void onOtpSent() {
        // A resend calls onOtpSent again; the lookup stops a second entry from replacing the first
        // and clearing its typed OTP, and commitNow makes the added entry visible to the next
        // lookup at once.
        if (getChildFragmentManager().findFragmentById(R.id.cvOtp) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.cvOtp, new OtpVerifyFragment()).commitNow();
        }
    }

    @Override
    public void onRequestFinished() {
        hideProgress();
    }

    @Override
    public void resetForm() {
        etLoginViaOtp.setText("");
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors and user-type messages share the same long toast as plain messages.
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUserTypeMessage(String message) {
        showMessage(message);
    }
}
