/*
 * Hosts new-user registration and returns the injected presenter from createPresenter. When the
 * presenter's onViewAttached calls showProgress, the activity builds the please_wait dialog, gives
 * AppSession a fresh FileUploader and swaps a RegistrationFragment into R.id.content.
 * onRegistrationSuccess and hideProgress show and dismiss that dialog around each request, and
 * showDialogMessage shows a toast. Most other view callbacks do nothing here. The progress field
 * must be set by showProgress before either dialog call is made, or that call throws.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser;

import android.view.View;

import app.auth.contract.BaseActivity;
import app.auth.contract.Presenter;
import app.base.listener.AppSession;
import app.base.listener.ProgressDialogHelper;
import app.util.AppUtils;
import app.newuser.callbacks.NewUserRegView;
import app.newuser.callbacks.RegistrationFragment;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.FileUploader;
import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class NewUserRegistrationActivity extends BaseActivity<NewUserRegView, Object> implements NewUserRegView, View.OnClickListener {

    /**
     * Filled by getAppComponent().injectNewUserRegistrationActivity in setupViews. createPresenter
     * throws UninitializedPropertyAccessException if it reads this field before injection has
     * happened.
     */
    @Inject
    public NewUserRegPresenter newUserRegPresenter;
    /**
     * Created in showProgress; until then it is null, and both the show and the dismiss paths
     * throw UninitializedPropertyAccessException.
     */
    public ProgressDialogHelper progress;
    /** The user the registration steps fill in. */
    public final VguardCalnevikUser newUser = new VguardCalnevikUser();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_user_registration;
    }

    @Override
    public Presenter createPresenter() {
        NewUserRegPresenter newUserRegPresenter = this.newUserRegPresenter;
        if (newUserRegPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newUserRegPresenter");
            throw null;
        }
        return newUserRegPresenter;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectNewUserRegistrationActivity(this);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showErrorMessage(String message) {
        // Only the null check runs here; a non-null message is never shown.
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    @Override
    public void showInfoMessage(String nameOfReferee) {
        if (nameOfReferee == null) {
            Intrinsics.checkNotNullParameter(null, "nameOfReferee");
            throw null;
        }
    }

    @Override
    public void showSuccessMessage(String message) {
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    @Override
    public void setProfessions(ArrayList<Profession> professions) {
    }

    @Override
    public void setKycIdTypes(ArrayList<KycIdTypes> kycIdTypes) {

    }

    @Override
    public void showProfessions(ArrayList<Profession> result) {

    }

    @Override
    public void setBankDetails(ArrayList<BankDetail> list) {

    }

    @Override
    public void setStates(ArrayList<StateMaster> list) {

    }

    @Override
    public void setDistricts(ArrayList<DistrictMaster> list) {

    }

    @Override
    public void setPincodes(List<PincodeDetails> pinCodes) {

    }

    @Override
    public void setCities(ArrayList<CityMaster> list) {

    }

    @Override
    public void clearForm() {

    }

    @Override
    public void clearErrors() {

    }

    /**
     * Only shows the progress dialog; the presenter calls this when each request is subscribed.
     */
    @Override
    public void onRegistrationSuccess() {
        ProgressDialogHelper progress = this.progress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        progress.show();
    }

    @Override
    public void showCities(List<CityMaster> list) {

    }

    @Override
    public void showDialogMessage(String toast) {
        if (toast == null) {
            Intrinsics.checkNotNullParameter(null, "toast");
            throw null;
        }
        AppUtils.showToast(this, toast);
    }

    @Override
    public void showProgress() {
        // Every call creates a new dialog and hands AppSession a new, empty FileUploader in place
        // of any earlier one. registerUser later reads the picked files from this uploader.
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        AppSession.INSTANCE.setFileUploader(new FileUploader());
        AppUtils.replaceFragment(this, new RegistrationFragment(), R.id.content, "");
    }

    @Override
    public void showRegistrationDone() {


    }

    /**
     * Called from doFinally, so the dialog is dismissed after success, error or disposal of each
     * request.
     */
    @Override
    public void hideProgress() {
        ProgressDialogHelper progress = this.progress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        progress.dismiss();

    }

    /**
     * Reads the clicked view's id but does not act on any id.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            view.getId();
        }
    }

}
