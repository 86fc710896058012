/*
 * Shows the electrician's profile form filled from the session user and sends the edited user
 * back. Its state, district, city, profession, KYC id type and bank pickers are kept in step with
 * presenter look-ups. The presenter drives it through fillForm, which fills the fields, wires the
 * listeners and asks for the picker lists. Each show method then fills its spinner through
 * Spinners.fill and selects the user's saved value with indexOf. All of them share the user field:
 * pincode look-ups rewrite its state and district ids before the pickers refill, and fromForm
 * writes the form back into it for submitProfile.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateProfile;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.auth.contract.BaseActivity;
import app.base.listener.AppSession;
import app.base.listener.EmptySelectionListener;
import app.base.listener.ProgressDialogHelper;
import app.spinner.PincodeAdapter;
import app.spinner.PincodeSearchWatcher;
import app.spinner.Spinners;
import app.updateprofile.ProfileOpenDropdownClickListener;
import app.updateprofile.SavedAddress;
import app.updateprofile.UpdateProfileView;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.UpdateProfileClickListener;

/** The electrician's profile form, prefilled from the member: personal, address, profession, KYC, bank and photos. */
public final class UpdateProfileActivity extends BaseActivity<UpdateProfileView, UpdateProfilePresenter> implements UpdateProfileView {
    /**
     * Prefix put before the saved selfie and cheque photo names that are handed to the image click
     * listeners.
     */
    private static final String IMAGES = "https://loyalty.example/img/appImages/";
    public UpdateProfilePresenter presenter;
    private PincodeAdapter pinCodeAdapter;
    private ProgressDialogHelper progress;
    /**
     * Set in fillForm, where it is read from the session. Every show method reads saved ids from
     * it and fromForm writes into it, so none of them may run before fillForm.
     */
    private VguardCalnevikUser user;
    /** The cities the last pincode look-up found; the city picker selects the first. */
    private List<CityMaster> foundCities = new ArrayList<>();

    /**
     * Returns the adapter fillForm created, or null before fillForm has run.
     */
    public static PincodeAdapter getPinCodeAdapter(UpdateProfileActivity activity) {
        return activity.pinCodeAdapter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_profile;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectUpdateProfileActivity(this);
        progress = new ProgressDialogHelper(this, R.string.please_wait);
    }

    @Override
    public UpdateProfilePresenter createPresenter() {
        return presenter;
    }

    /** The presenter's attach hook: the form filled from the member, and the pickers loaded. */
    @Override
    public void fillForm() {
        ((CustomToolbar) findCachedViewById(R.id.customToolbarTds)).setTitles("", getString(R.string.upd_title), "");
        findCachedViewById(R.id.ivBack).setOnClickListener(v -> finish());
        user = AppSession.getUser();
        // Missing KYC or bank objects are replaced by empty ones on the user itself, so the
        // getters below and the setters in fromForm always have an object to work on.
        if (user.getKycDetails() == null) {
            user.setKycDetails(new KycDetails());
        }
        if (user.getBankDetail() == null) {
            user.setBankDetail(new BankDetail());
        }
        setText(R.id.etName, user.getName());
        setText(R.id.etEmail, user.getEmailId());
        setText(R.id.etDob, user.getDob());
        setText(R.id.etWhatsAppNumber, user.getWhatsappNo());
        setText(R.id.etPermanentAddress, user.getPermanentAddress());
        setText(R.id.etStreetLocality, user.getStreetAndLocality());
        setText(R.id.etIDNo, user.getKycDetails().getAadharOrVoterOrDlNo());
        setText(R.id.etPanNo, user.getKycDetails().getPanCardNo());
        setText(R.id.etAccountNumber, user.getBankDetail().getBankAccNo());
        setText(R.id.etIfscCode, user.getBankDetail().getBankIfsc());
        setText(R.id.etAccountHolderName, user.getBankDetail().getBankAccHolderName());
        setText(R.id.etNameOfNominee, user.getBankDetail().getNomineeName());
        spinner(R.id.spGender).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.upd_genders)));
        // A null saved position selects item 0; otherwise the stored string is parsed, so "2"
        // selects the third gender entry.
        spinner(R.id.spGender).setSelection(user.getGenderPos() == null ? 0 : Integer.parseInt(user.getGenderPos()));

        AppCompatAutoCompleteTextView pinCode = (AppCompatAutoCompleteTextView) findCachedViewById(R.id.etCurrentPinCode);
        pinCodeAdapter = new PincodeAdapter(this);
        pinCode.setAdapter(pinCodeAdapter);
        pinCode.setText(user.getPinCode());
        pinCode.setOnClickListener(new ProfileOpenDropdownClickListener(this));
        // Picking a suggestion stores its pincode on the user and loads locations by the
        // suggestion's pincode id, not by the typed text.
        pinCode.setOnItemClickListener((parent, view, position, id) -> {
            user.setPinCode(pinCodeAdapter.getItem(position).getPinCode());
            presenter.loadLocations(String.valueOf(pinCodeAdapter.getItem(position).getPinCodeId()));
        });
        // Typing is forwarded to lookupPinCode through PincodeSearchWatcher; the answer comes back
        // in showPincodes.
        pinCode.addTextChangedListener(new PincodeSearchWatcher(pinCode, presenter::lookupPinCode));
        spinner(R.id.spProfession).setOnItemSelectedListener(new EmptySelectionListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Profession picked = (Profession) parent.getItemAtPosition(position);
                // An item whose profession id is -1 requests no sub-professions, so the
                // sub-profession picker keeps its current list.
                if (picked.getProfessionId() != -1) {
                    presenter.loadSubProfessions(String.valueOf(picked.getProfessionId()));
                }
            }
        });
        // The listener gets index 0 for the selfie and 4 for the cheque. The full image path is
        // built from the saved name now, so a name changed later is not seen by the listener.
        findCachedViewById(R.id.ivSelfie).setOnClickListener(new UpdateProfileClickListener(0, this,
                IMAGES + "Profile/" + user.getKycDetails().getSelfie()));
        findCachedViewById(R.id.ivChequePhoto).setOnClickListener(new UpdateProfileClickListener(4, this,
                IMAGES + "Cheque/" + user.getBankDetail().getCheckPhoto()));
        // Tapping a label opens the camera with a SavedAddress request code, which
        // onActivityResult passes on to keepPhoto.
        findCachedViewById(R.id.tvSelfie).setOnClickListener(v ->
                startActivityForResult(new Intent(this, CameraActivity.class), SavedAddress.SELFIE));
        findCachedViewById(R.id.tvChequePhoto).setOnClickListener(v ->
                startActivityForResult(new Intent(this, CameraActivity.class), SavedAddress.CHEQUE));
        // fromForm runs at tap time, so the submitted user carries whatever the form shows at that
        // moment.
        findCachedViewById(R.id.btnSubmit).setOnClickListener(v -> presenter.submitProfile(fromForm()));
        // The saved address goes in first, so the pickers have entries before the presenter's
        // lists arrive and replace them.
        showSavedAddress();
        // The professions request carries 1 for user type ac_sub_user and 0 for any other type;
        // equals on the literal also handles a null type.
        presenter.loadProfessions("ac_sub_user".equals(AppSession.AppData.getUserType()) ? 1 : 0);
        presenter.loadKycIdTypes();
        presenter.loadBanks();
    }

    /** The pickers offer the member's saved state, district and city besides those looked up. */
    private void showSavedAddress() {
        SavedAddress saved = new SavedAddress(this, user.getStateId(), user.getState(), user.getDistId(), user.getDist(),
                user.getCityId(), user.getCity());
        showStates(saved.states);
        showDistricts(saved.districts);
        showCities(saved.cities);
    }

    /** A photo taken: kept for the upload and shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A failed result or one without a data URI leaves the photos unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The URI's path is used as a file path. keepPhoto gets the request code and both image
        // views, and chooses between them.
        SavedAddress.keepPhoto(requestCode, new File(data.getData().getPath()),
                (ImageView) findCachedViewById(R.id.ivSelfie), (ImageView) findCachedViewById(R.id.ivChequePhoto));
    }

    /** The member with the form's values. */
    private VguardCalnevikUser fromForm() {
        // The edits go into the user field itself, so after a failed submit they are still there
        // for the next fromForm.
        user.setName(text(R.id.etName));
        user.setEmailId(text(R.id.etEmail));
        user.setDob(text(R.id.etDob));
        user.setWhatsappNo(text(R.id.etWhatsAppNumber));
        user.setGenderPos(String.valueOf(spinner(R.id.spGender).getSelectedItemPosition()));
        // Position 0 sends a null gender while genderPos still stores "0"; position 2 stores "2"
        // and that entry's text.
        user.setGender(spinner(R.id.spGender).getSelectedItemPosition() == 0 ? null : (String) spinner(R.id.spGender).getSelectedItem());
        user.setPermanentAddress(text(R.id.etPermanentAddress));
        user.setStreetAndLocality(text(R.id.etStreetLocality));
        user.setPinCode(text(R.id.etCurrentPinCode));
        StateMaster state = (StateMaster) spinner(R.id.spState).getSelectedItem();
        DistrictMaster district = (DistrictMaster) spinner(R.id.spDist).getSelectedItem();
        CityMaster city = (CityMaster) spinner(R.id.spCity).getSelectedItem();
        // Ids are stored as strings, so a state id of 12 becomes "12".
        user.setStateId(String.valueOf(state.getId()));
        user.setState(state.getStateName());
        user.setDistId(String.valueOf(district.getId()));
        user.setDist(district.getDistrictName());
        user.setCityId(String.valueOf(city.getId()));
        user.setCity(city.getCityName());
        Profession profession = (Profession) spinner(R.id.spProfession).getSelectedItem();
        // An empty profession picker gives a null id and name instead of failing.
        user.setProfessionId(profession == null ? null : profession.getProfessionId());
        user.setProfessionName(profession == null ? null : profession.getProfessionName());
        Profession sub = (Profession) spinner(R.id.spSubProfession).getSelectedItem();
        user.setSubProfessionId(sub == null ? null : sub.getProfessionId());
        KycIdTypes idType = (KycIdTypes) spinner(R.id.spKycIdType).getSelectedItem();
        // A missing id type, or one whose id is null, clears the stored type.
        user.getKycDetails().setKycIdType(idType == null || idType.getId() == null ? null : String.valueOf(idType.getId()));
        user.getKycDetails().setAadharOrVoterOrDlNo(text(R.id.etIDNo));
        user.getKycDetails().setPanCardNo(text(R.id.etPanNo));
        BankDetail bank = (BankDetail) spinner(R.id.spBanks).getSelectedItem();
        // Only a pick past position 0 copies the bank name; at position 0 the user's earlier bank
        // name stays in place.
        if (bank != null && spinner(R.id.spBanks).getSelectedItemPosition() > 0) {
            user.getBankDetail().setBankNameAndBranch(bank.getBankNameAndBranch());
        }
        user.getBankDetail().setBankAccNo(text(R.id.etAccountNumber));
        user.getBankDetail().setBankIfsc(text(R.id.etIfscCode));
        user.getBankDetail().setBankAccHolderName(text(R.id.etAccountHolderName));
        user.getBankDetail().setNomineeName(text(R.id.etNameOfNominee));
        return user;
    }

    private void fill(int spinnerId, List<?> list, String type, int selected) {
        // All picker filling goes through Spinners.fill with an adapter type key and the index to
        // select.
        Spinners.fill(spinner(spinnerId), list, type, selected);
    }

    /**
     * Returns the index of the first matching item, or otherwise when nothing matches; a list of 5
     * with matches at 1 and 3 gives 1.
     */
    private static int indexOf(List<?> list, java.util.function.Predicate<Object> matches, int otherwise) {
        for (int i = 0; i < list.size(); i++) {
            if (matches.test(list.get(i))) {
                return i;
            }
        }
        return otherwise;
    }

    @Override
    public void showKycIdTypes(List<KycIdTypes> list) {
        fill(R.id.spKycIdType, list, "id_types", indexOf(list, t -> ((KycIdTypes) t).getId() != null
                && String.valueOf(((KycIdTypes) t).getId()).equals(user.getKycDetails().getKycIdType()), 0));
    }

    @Override
    public void showBankDetails(ArrayList<BankDetail> list) {
        fill(R.id.spBanks, list, "BANKS", indexOf(list, b -> ((BankDetail) b).getBankNameAndBranch() != null
                && ((BankDetail) b).getBankNameAndBranch().equals(user.getBankDetail().getBankNameAndBranch()), 0));
    }

    @Override
    public void showStates(ArrayList<StateMaster> list) {
        // When no state matches the saved state id, the last entry is selected; with 30 states and
        // no match, index 29 is selected.
        fill(R.id.spState, list, "state", indexOf(list, st -> String.valueOf(((StateMaster) st).getId()).equals(user.getStateId()), list.size() - 1));
    }

    @Override
    public void showDistricts(ArrayList<DistrictMaster> list) {
        // Same rule as for states: when no district id matches, the last district is selected.
        fill(R.id.spDist, list, "districtName", indexOf(list, d -> String.valueOf(((DistrictMaster) d).getId()).equals(user.getDistId()), list.size() - 1));
    }

    @Override
    public void showCities(ArrayList<CityMaster> list) {
        // A pincode look-up takes precedence over the saved city: the first found city's position
        // in the new list is selected, which is -1 if list.indexOf finds no equal item.
        CityMaster first = foundCities.isEmpty() ? null : foundCities.get(0);
        fill(R.id.spCity, list, "city", first != null ? list.indexOf(first)
                : indexOf(list, c -> String.valueOf(((CityMaster) c).getId()).equals(user.getCityId()), 0));
    }

    @Override
    public void showCitiesForPincode(List<CityMaster> list) {
        // The list is copied, so later changes to the caller's list don't reach it. An empty
        // result clears it, and showCities then falls back to the saved city id.
        foundCities = new ArrayList<>(list);
        if (!list.isEmpty()) {
            // The first city's state and district ids overwrite the user's, so the next showStates
            // and showDistricts select that state and district. An empty list leaves the ids as
            // they were.
            user.setStateId(String.valueOf(list.get(0).getStateId()));
            user.setDistId(String.valueOf(list.get(0).getDistrictId()));
        }
    }

    @Override
    public void showPincodes(List<PincodeDetails> list) {
        // Replaces the suggestions and opens the drop-down without waiting for more typing.
        pinCodeAdapter.setAllItems(list);
        ((AppCompatAutoCompleteTextView) findCachedViewById(R.id.etCurrentPinCode)).showDropDown();
    }

    @Override
    public void showProfessions(ArrayList<Profession> list) {
        // The saved profession id is matched with equals; no match selects item 0.
        fill(R.id.spProfession, list, "PROFESSION", indexOf(list, p -> ((Profession) p).getProfessionId().equals(user.getProfessionId()), 0));
    }

    @Override
    public void showFilteredProfessions(ArrayList<Profession> list) {
        // Same matching against the saved sub-profession id; no match selects item 0.
        fill(R.id.spSubProfession, list, "PROFESSION", indexOf(list, p -> ((Profession) p).getProfessionId().equals(user.getSubProfessionId()), 0));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The server accepted the profile: its message shown, and the form closes. */
    @Override
    public void showSuccess(String message) {
        // The message is shown before finish, and the toast stays on screen after the activity
        // closes.
        showMessage(message);
        finish();
    }

    @Override
    public void showLoading() {
        // showLoading and showProgress open the same dialog; hideProgress dismisses it.
        progress.show();
    }

    /** A request started: shows progress. */
    @Override
    public void showProgress() {
        progress.show();
    }

    /** A request ended: hides progress. */
    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
