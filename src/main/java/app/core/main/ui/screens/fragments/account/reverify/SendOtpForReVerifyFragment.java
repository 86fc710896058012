/*
 * Runs the mobile re-verification that comes before the KYC update. Get OTP and Resend both ask
 * the presenter to send an SMS OTP for the trimmed number; Submit asks it to verify that number
 * with the typed OTP, reading both fields at the moment of the click. The presenter answers
 * through SendOtpView: onResend reveals the OTP row, onFinish closes the activity, and onNavigate
 * or onReverifySuccess replaces this screen in the activity's content container with the KYC form
 * for the role.
 */
package app.core.main.ui.screens.fragments.account.reverify;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.auth.contract.BaseFragment;
import app.base.listener.ProgressDialogHelper;
import app.otp.reverify.SendOtpReverifyView;
import app.otp.reverify.SendOtpView;
import app.ui.pincode.ReUpdateKycFragment;
import app.ui.pincode.RetailerReUpdateKycFragment;
import app.util.AppUtils;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

/**
 * Re-verifies the registered mobile before the KYC update: the number and "Get OTP", then the OTP
 * sent; a fitting user goes on to the KYC form of the role (ReverifyFragment is this screen too).
 */
public final class SendOtpForReVerifyFragment extends BaseFragment<SendOtpReverifyView, SendOtpForReVerifyPresenter>
        implements SendOtpView {
    private EditText etMobileNo;
    /**
     * Built on the first showLoader and reused; hideLoader, dismiss and onStopView all end in the
     * same dismiss.
     */
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reverify;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectSendOtpForReVerifyFragment(this);
        View root = requireView();
        etMobileNo = root.findViewById(R.id.etMobileNo);
        // Kept local, since only the Submit listener below reads it.
        EditText etOtp = root.findViewById(R.id.etOTP);
        root.findViewById(R.id.btnGetOtp).setOnClickListener(v -> sendOtp());
        root.findViewById(R.id.tvResend).setOnClickListener(v -> sendOtp());
        root.findViewById(R.id.btnSubmit).setOnClickListener(v ->
                presenter.verifyLoginOtp(mobile(), etOtp.getText().toString().trim()));
    }

    /**
     * Read fresh on each call, so a number edited after Get OTP is the one Submit verifies.
     */
    private String mobile() {
        return etMobileNo.getText().toString().trim();
    }

    private void sendOtp() {
        presenter.sendOtp(mobile(), "SMS");
    }

    @Override
    public SendOtpForReVerifyPresenter createPresenter() {
        // Returns the presenter field rather than creating one.
        return presenter;
    }

    @Override
    public void onStopView() {
        hideLoader();
    }

    @Override
    public void showLoader() {
        if (progress == null) {
            progress = new ProgressDialogHelper(requireActivity(), R.string.please_wait);
        }
        progress.show();
    }

    @Override
    public void hideLoader() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void dismiss() {
        hideLoader();
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String msg) {
        // Errors use the same long toast as messages.
        showMessage(msg);
    }

    /** The OTP was sent: the OTP entry shows. */
    @Override
    public void onResend() {
        requireView().findViewById(R.id.llOtp).setVisibility(View.VISIBLE);
    }

    /** No number entered: the screen closes. */
    @Override
    public void onFinish() {
        requireActivity().finish();
    }

    /** A retailer re-verified: the retailer's KYC form. */
    @Override
    public void onNavigate() {
        // Replaces whatever the activity shows in R.id.content, tagged with the class name, so the
        // KYC form takes this screen's place.
        AppUtils.replaceFragment(requireActivity(), new RetailerReUpdateKycFragment(), R.id.content, "RetailerReUpdateKycFragment");
    }

    /** An electrician, plumber or AC technician re-verified: their KYC form. */
    @Override
    public void onReverifySuccess() {
        AppUtils.replaceFragment(requireActivity(), new ReUpdateKycFragment(), R.id.content, "ReUpdateKycFragment");
    }
}
