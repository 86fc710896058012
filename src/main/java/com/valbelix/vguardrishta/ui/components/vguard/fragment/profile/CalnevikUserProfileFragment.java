/*
 * Shows the signed-in member's profile as labelled text lines and fetches it again when the user
 * comes back. The presenter's attach hook starts the first fetch. showUserProfile fills every line
 * and remembers the user, and onResume uses that remembered user to tell a return from the first
 * start. The loading callbacks drive one progress dialog created in initViews.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.profile;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.auth.contract.BaseFragment;
import app.base.listener.ProgressDialogHelper;
import app.calnevik.profile.ProfileView;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

/** The electrician's profile: personal details, address, KYC and bank; the edit button opens update profile. */
public final class CalnevikUserProfileFragment extends BaseFragment<ProfileView, CalnevikUserProfilePresenter> implements ProfileView {
    /** The profile shown; null until it has been fetched. */
    public VguardCalnevikUser vguardCalnevikUser;
    private ProgressDialogHelper progress;

    public CalnevikUserProfileFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectCalnevikUserProfileFragment(this);
        // The dialog is built here, so showLoading, hideLoading and onStopView depend on initViews
        // having run first.
        progress = new ProgressDialogHelper(requireActivity(), R.string.please_wait);
        // The edit screen is started by class name, so a renamed or removed class fails only at
        // run time, when the button is tapped.
        requireView().findViewById(R.id.btnEditProfile).setOnClickListener(v -> startActivity(new Intent().setClassName(
                requireContext(), "com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfileActivity")));
    }

    @Override
    public CalnevikUserProfilePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onStopView() {
        progress.dismiss();
    }

    /** The presenter's attach hook: fetches the profile. */
    @Override
    public void showEmptyState() {
        presenter.loadProfile();
    }

    /** Back from editing: the profile is fetched again. */
    @Override
    public void onResume() {
        super.onResume();
        // A null user means the first fetch has not answered yet, so the first resume does not
        // repeat the attach hook's load.
        if (vguardCalnevikUser != null) {
            presenter.loadProfile();
        }
    }

    @Override
    public void showUserProfile(VguardCalnevikUser user) {
        vguardCalnevikUser = user;
        // Missing KYC or bank details are replaced with empty objects, so their lines show the
        // label with a blank value instead of failing.
        KycDetails kyc = user.getKycDetails() != null ? user.getKycDetails() : new KycDetails();
        BankDetail bank = user.getBankDetail() != null ? user.getBankDetail() : new BankDetail();
        show(R.id.tvName, R.string.profile_name, user.getName());
        show(R.id.tvCalnevikId, R.string.profile_member_id, user.getUserCode());
        show(R.id.tvMobileNumber, R.string.profile_mobile, user.getMobileNo());
        show(R.id.tvEmail, R.string.profile_email, user.getEmailId());
        show(R.id.tvDob, R.string.profile_dob, user.getDob());
        show(R.id.tvGender, R.string.profile_gender, user.getGender());
        show(R.id.tvProfession, R.string.profile_profession, user.getProfessionName());
        show(R.id.tvPermAdd, R.string.profile_address, join(user.getPermanentAddress(), user.getStreetAndLocality(),
                user.getCity(), user.getDist(), user.getState(), user.getPinCode()));
        show(R.id.tvIdDoc, R.string.profile_id_no, kyc.getAadharOrVoterOrDlNo());
        show(R.id.tvPanCard, R.string.profile_pan_no, kyc.getPanCardNo());
        show(R.id.tvBank, R.string.profile_bank, bank.getBankNameAndBranch());
        show(R.id.tvAccountNo, R.string.profile_account_no, bank.getBankAccNo());
        show(R.id.tvIfsc, R.string.profile_ifsc, bank.getBankIfsc());
        show(R.id.tvNomineeName, R.string.profile_nominee, bank.getNomineeName());
    }

    private void show(int viewId, int labelId, String value) {
        ((TextView) requireView().findViewById(viewId)).setText(getString(labelId, value == null ? "" : value));
    }

    /** The address parts that are filled, joined by commas. */
    public static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        // A separator goes in only when something is already written, so skipped parts leave no
        // stray commas. For example, join("12 Main Rd", null, "", "Pune") gives "12 Main Rd,
        // Pune", and no filled parts give an empty string.
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? ", " : "").append(part);
            }
        }
        return text.toString();
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        progress.show();
    }

    @Override
    public void hideLoading() {
        progress.dismiss();
    }
}
