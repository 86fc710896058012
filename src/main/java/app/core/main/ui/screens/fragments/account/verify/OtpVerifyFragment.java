/*
 * Inflates the OTP entry layout and wires its two buttons to public methods of the parent
 * fragment; it keeps no state of its own.
 */
package app.core.main.ui.screens.fragments.account.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.core.main.ui.screens.fragments.account.otplogin.LogInWithOtpFragment;

import com.valbelix.vguardrishta.R;

/**
 * The OTP entry of OTP sign-in, under the mobile number: the OTP sent, "Verify" and "Resend".
 * Both act through the sign-in form that shows it (LogInWithOtpFragment).
 */
public final class OtpVerifyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp_verify, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText etOtp = view.findViewById(R.id.etOtp);
        // The cast holds only while this fragment sits in LogInWithOtpFragment's child manager;
        // requireParentFragment throws if there is no parent, and any other parent fails the cast.
        LogInWithOtpFragment form = (LogInWithOtpFragment) requireParentFragment();
        // The OTP is read and trimmed at click time.
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> form.verifyOtp(etOtp.getText().toString().trim()));
        view.findViewById(R.id.tvResend).setOnClickListener(v -> form.sendOtp());
    }
}
