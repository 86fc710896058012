/*
 * Collects a new user's mobile number and then the OTP for it, in two server round trips. sendOtp
 * checks the number locally and asks the presenter to validate the mobile; verifyOtp sends the
 * same number back with the typed OTP. Both replies come to showSuccessMessage, which tells them
 * apart by the checkingOtp flag set just before each request. The first reply locks the number and
 * shows the OTP card; the second stores the number on the shared new-user record and moves to the
 * personal-details step.
 */
package app.core.main.ui.screens.fragments.account.newuser;

import android.view.View;
import android.widget.EditText;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.PersonalDetailsFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.RegistrationStepFragment;

/**
 * Registration step 1: the mobile number, which must not be registered yet, then the OTP the
 * server sends to it.
 */
public class NewUserRegFragment extends RegistrationStepFragment {
    /**
     * Exactly ten digits, the first from 3 to 9: "9876543210" passes, while "0123456789",
     * "987654321" and "+919876543210" all fail.
     */
    private static final String MOBILE_PATTERN = "^[3-9][0-9]{9}$";

    private EditText etMobileNo;
    private EditText etOtp;
    private View cvOtp;
    /** Whether the last request sent was the OTP check (else it was the mobile number). */
    private boolean checkingOtp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_user_reg;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectNewUserRegFragment(this);
        View root = requireView();
        etMobileNo = root.findViewById(R.id.etMobileNo);
        etOtp = root.findViewById(R.id.etOtp);
        cvOtp = root.findViewById(R.id.cvOtp);
        root.findViewById(R.id.btnGetOtp).setOnClickListener(v -> sendOtp());
        root.findViewById(R.id.tvResend).setOnClickListener(v -> sendOtp());
        root.findViewById(R.id.btnNext).setOnClickListener(v -> verifyOtp());
    }

    private void sendOtp() {
        String mobile = etMobileNo.getText().toString().trim();
        if (!mobile.matches(MOBILE_PATTERN)) {
            refuse(R.string.reg_enter_valid_mobile);
            return;
        }
        VguardCalnevikUser user = new VguardCalnevikUser();
        user.setLoginOtpUserName(mobile);
        user.setOtpType("SMS");
        // Set before the request, so the reply that reaches showSuccessMessage is read as the
        // answer to the mobile check.
        checkingOtp = false;
        presenter.validateMobile(user);
    }

    private void verifyOtp() {
        String otp = etOtp.getText().toString().trim();
        if (otp.isEmpty()) {
            refuse(R.string.reg_enter_otp);
            return;
        }
        VguardCalnevikUser user = new VguardCalnevikUser();
        // The number is read again from the field, which the first success disabled, so it is the
        // one the server accepted.
        user.setLoginOtpUserName(etMobileNo.getText().toString().trim());
        user.setOtp(otp);
        checkingOtp = true;
        presenter.validateOtp(user);
    }

    /** The server accepted the mobile (the OTP is on its way) or the OTP. */
    @Override
    public void showSuccessMessage(String message) {
        super.showSuccessMessage(message);
        if (!checkingOtp) {
            etMobileNo.setEnabled(false);
            cvOtp.setVisibility(View.VISIBLE);
        } else {
            newUser().setMobileNo(etMobileNo.getText().toString().trim());
            next(new PersonalDetailsFragment());
        }
    }
}
