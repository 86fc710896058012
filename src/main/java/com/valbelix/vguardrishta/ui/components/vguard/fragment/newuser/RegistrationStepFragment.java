/*
 * Gives every registration step the same plumbing. It casts the host to
 * NewUserRegistrationActivity to reach its shared newUser, swaps in the next step and copies a
 * picked photo into the app's cache. It also routes the presenter's view callbacks to toasts or to
 * the host's dialogs. Subclasses override only the attach hook and the callbacks for the lists
 * they show; the rest stay empty here.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.auth.contract.BaseFragment;
import app.newuser.callbacks.NewUserRegView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * One step of the registration in NewUserRegistrationActivity. As in the activity, showProgress is
 * called when the presenter attaches (the step loads what it shows), onRegistrationSuccess and
 * hideProgress show and hide the activity's progress dialog. The steps fill in the activity's
 * newUser; the callbacks a step has no use for do nothing.
 */
public abstract class RegistrationStepFragment extends BaseFragment<NewUserRegView, NewUserRegPresenter> implements NewUserRegView {

    /**
     * Throws if the fragment is detached or hosted by any other activity: requireActivity throws
     * when there is no activity, and the cast fails on a different host.
     */
    protected NewUserRegistrationActivity registration() {
        return (NewUserRegistrationActivity) requireActivity();
    }

    protected VguardCalnevikUser newUser() {
        return registration().newUser;
    }

    /** Goes on to the next step. */
    protected void next(Fragment step) {
        // The new step replaces whatever is in R.id.content and is tagged by its simple class
        // name, so one step class always maps to one tag.
        AppUtils.replaceFragment(registration(), step, R.id.content, step.getClass().getSimpleName());
    }

    /** Shows why the form cannot go on. */
    protected void refuse(int messageRes) {
        showErrorMessage(getString(messageRes));
    }

    /**
     * The photo the gallery or the camera returned, copied to a file of the app's own, or null if
     * there is none or it cannot be read.
     */
    protected File keptPhoto(int resultCode, Intent data) {
        if (resultCode != android.app.Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // The file name carries the current time in milliseconds, so each pick gets its own file
        // in the cache directory. REPLACE_EXISTING keeps a clash with an existing name from
        // throwing.
        File file = new File(requireContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return file;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public NewUserRegPresenter createPresenter() {
        // Hands back the inherited presenter field rather than building a new one.
        return presenter;
    }

    @Override
    public void onStopView() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onRegistrationSuccess() {
        registration().onRegistrationSuccess();
    }

    @Override
    public void hideProgress() {
        // registration() would throw once the fragment is detached, so a callback arriving after
        // the step has left the screen is dropped.
        if (getActivity() != null) {
            registration().hideProgress();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialogMessage(String message) {
        registration().showDialogMessage(message);
    }

    /**
     * The callbacks from here down are left empty; a step overrides only the ones whose data it
     * displays.
     */
    @Override
    public void showInfoMessage(String nameOfReferee) {
    }

    @Override
    public void setProfessions(ArrayList<Profession> professionList) {
    }

    @Override
    public void showProfessions(ArrayList<Profession> professionList) {
    }

    @Override
    public void setBankDetails(ArrayList<BankDetail> bankList) {
    }

    @Override
    public void setStates(ArrayList<StateMaster> stateList) {
    }

    @Override
    public void setDistricts(ArrayList<DistrictMaster> districtList) {
    }

    @Override
    public void setCities(ArrayList<CityMaster> cityList) {
    }

    @Override
    public void showCities(List<CityMaster> cities) {
    }

    @Override
    public void setKycIdTypes(ArrayList<KycIdTypes> kycIdList) {
    }

    @Override
    public void setPincodes(List<PincodeDetails> pincodes) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void clearErrors() {
    }

    @Override
    public void clearForm() {
    }

    @Override
    public void showRegistrationDone() {
    }
}
