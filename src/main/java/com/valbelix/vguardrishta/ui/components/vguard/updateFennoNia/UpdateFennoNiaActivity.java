/*
 * Edits a retailer's profile, prefilled from the session user. showEmptyState is the presenter's
 * attach hook. It fills the text fields and sets up two pin code autocompletes whose watchers call
 * the presenter's lookups. It also sets the yes/no spinners, the photo and submit listeners and
 * the saved state, district and city pickers, then asks the presenter for banks and categories.
 * The presenter answers through the show callbacks, which fill spinners and select the member's
 * saved entry. Photos go from a source dialog to the camera or gallery; onActivityResult turns the
 * result into a file and hands it to SavedAddress.keepPhoto. Submit copies the form back into the
 * held user object and passes it to the presenter.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.auth.contract.BaseActivity;
import app.base.listener.AppSession;
import app.base.listener.ProgressDialogHelper;
import app.retailer.pincode.CurrentPinCodeSelectListener;
import app.retailer.pincode.PinCodeSelectListener;
import app.retailer.pincode.RetailerCurrentAddressListener;
import app.retailer.pincode.RetailerCurrentPinCodeClickListener;
import app.retailer.pincode.RetailerDialogClickListener;
import app.retailer.pincode.RetailerOtherSchemeListener;
import app.retailer.pincode.RetailerPinCodeClickListener;
import app.retailer.pincode.RetailerView;
import app.spinner.PincodeAdapter;
import app.spinner.PincodeSearchWatcher;
import app.spinner.Spinners;
import app.updateprofile.SavedAddress;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.Category;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.UpdateFennoNiaClickListener;

/**
 * The retailer's profile form, prefilled from the member: details, permanent and current address,
 * other loyalty scheme, categories dealt in, bank and photos.
 */
public final class UpdateFennoNiaActivity extends BaseActivity<RetailerView, UpdateFennoNiaPresenter> implements RetailerView {
    /**
     * createPresenter and getPresenter both return this injected field.
     */
    public UpdateFennoNiaPresenter presenter;
    /**
     * Public so code outside this class can set them; the submission built in this class does not
     * read them.
     */
    public PincodeDetails selectedPinCode;
    public PincodeDetails selectedCurrentPinCode;
    public String pinCodeId;
    public String currentPinCodeId;
    private PincodeAdapter pinCodeAdapter;
    private PincodeAdapter currentPinCodeAdapter;
    private ProgressDialogHelper progress;
    /**
     * Taken from AppSession when the form opens and swapped by showUserProfile; fromForm writes
     * the form into whichever object it holds at submit time.
     */
    private VguardCalnevikUser user;
    /**
     * The latest city lookup for the permanent address, whose first entry showCities selects; the
     * current address keeps its own list below.
     */
    private List<CityMaster> foundCities = new ArrayList<>();
    private List<CityMaster> foundCurrentCities = new ArrayList<>();

    /**
     * Static accessors hand the pin code adapters to code that holds only the activity.
     */
    public static PincodeAdapter getPinCodeAdapter(UpdateFennoNiaActivity activity) {
        return activity.pinCodeAdapter;
    }

    public static PincodeAdapter getCurrentPinCodeAdapter(UpdateFennoNiaActivity activity) {
        return activity.currentPinCodeAdapter;
    }

    /** Takes a photo for the selfie (1) or the cheque (2). */
    public static void openCamera(UpdateFennoNiaActivity activity, int photo) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), photo);
    }

    /** Picks a photo from the gallery for the selfie (1) or the cheque (2). */
    public static void openGallery(UpdateFennoNiaActivity activity, int photo) {
        // The gallery returns a content URI, which localCopy copies into the cache.
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), photo);
    }

    public static void hideOtherSchemeDetails(UpdateFennoNiaActivity activity) {
        activity.findCachedViewById(R.id.llOtherSchemeEnrolledDetails).setVisibility(View.GONE);
    }

    public UpdateFennoNiaPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_retailer;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectUpdateFennoNiaActivity(this);
        progress = new ProgressDialogHelper(this, R.string.please_wait);
    }

    @Override
    public UpdateFennoNiaPresenter createPresenter() {
        return presenter;
    }

    /**
     * The selected position must lie within the string array, and the listener is attached only
     * after the selection is set.
     */
    private void choices(int spinnerId, int arrayId, int selected, android.widget.AdapterView.OnItemSelectedListener listener) {
        spinner(spinnerId).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(arrayId)));
        spinner(spinnerId).setSelection(selected);
        spinner(spinnerId).setOnItemSelectedListener(listener);
    }

    /** The presenter's attach hook: the form filled from the member, and the pickers loaded. */
    @Override
    public void showEmptyState() {
        ((CustomToolbar) findCachedViewById(R.id.customToolbarTds)).setTitles("", getString(R.string.upd_title), "");
        findCachedViewById(R.id.ivBack).setOnClickListener(v -> finish());
        user = AppSession.getUser();
        // Empty KYC and bank objects stand in for missing ones, so the bank, selfie and cheque
        // calls further down this method never see null.
        if (user.getKycDetails() == null) {
            user.setKycDetails(new KycDetails());
        }
        if (user.getBankDetail() == null) {
            user.setBankDetail(new BankDetail());
        }
        setText(R.id.etName, user.getName());
        setText(R.id.etEmail, user.getEmailId());
        setText(R.id.etFirmName, user.getFirmName());
        setText(R.id.etGstNo, user.getGstNo());
        setText(R.id.etPermanentAddress, user.getPermanentAddress());
        setText(R.id.etStreetLocality, user.getStreetAndLocality());
        setText(R.id.etPinCode, user.getPinCode());
        setText(R.id.etCurrentAddress, user.getCurrentAddress());
        setText(R.id.etCurrentStreetLocality, user.getCurrStreetAndLocality());
        setText(R.id.etCurrentPinCode, user.getCurrPinCode());
        setText(R.id.etOtherSchemeBrandName, user.getOtherSchemeBrand());
        setText(R.id.etWhatLikedAbtOtherScheme, user.getAbtOtherSchemeLiked());
        setText(R.id.etAccountNumber, user.getBankDetail().getBankAccNo());
        setText(R.id.etIfscCode, user.getBankDetail().getBankIfsc());

        AppCompatAutoCompleteTextView pinCode = (AppCompatAutoCompleteTextView) findCachedViewById(R.id.etPinCode);
        AppCompatAutoCompleteTextView currentPinCode = (AppCompatAutoCompleteTextView) findCachedViewById(R.id.etCurrentPinCode);
        // Each pin code field gets its own adapter, so permanent and current lookups fill separate
        // dropdowns.
        pinCodeAdapter = new PincodeAdapter(this);
        currentPinCodeAdapter = new PincodeAdapter(this);
        pinCode.setAdapter(pinCodeAdapter);
        currentPinCode.setAdapter(currentPinCodeAdapter);
        pinCode.setOnItemClickListener(new PinCodeSelectListener(this));
        currentPinCode.setOnItemClickListener(new CurrentPinCodeSelectListener(this));
        pinCode.setOnClickListener(new RetailerPinCodeClickListener(this));
        currentPinCode.setOnClickListener(new RetailerCurrentPinCodeClickListener(this));
        // Typing hands the text to the presenter's lookup; results come back through showPincodes
        // or showCurrentPincodes.
        pinCode.addTextChangedListener(new PincodeSearchWatcher(pinCode, presenter::lookupPinCode));
        currentPinCode.addTextChangedListener(new PincodeSearchWatcher(currentPinCode, presenter::lookupCurrentPinCode));
        // An addDiff of 1 selects the second entry and anything else the first; fromForm maps the
        // position back the same way.
        choices(R.id.spIsCurrentAddSame, R.array.profile_current_address, user.getAddDiff() == 1 ? 1 : 0,
                new RetailerCurrentAddressListener(this));
        // Comparing from the constant's side turns a null enrolled flag into position 0 instead of
        // an unboxing error.
        choices(R.id.spAlreadyEnrolledLoyalty, R.array.upd_other_scheme,
                Integer.valueOf(1).equals(user.getEnrolledOtherScheme()) ? 1 : 0, new RetailerOtherSchemeListener(this));
        // The listener receives the selfie's remote image location, built by appending the saved
        // file name.
        findCachedViewById(R.id.ivSelfie).setOnClickListener(new UpdateFennoNiaClickListener(0, this,
                "https://loyalty.example/retimg/appImages/Profile/" + user.getKycDetails().getSelfie()));
        findCachedViewById(R.id.ivChequePhoto).setOnClickListener(new UpdateFennoNiaClickListener(1, this,
                "https://loyalty.example/retimg/appImages/Cheque/" + user.getBankDetail().getCheckPhoto()));
        findCachedViewById(R.id.tvSelfie).setOnClickListener(v -> pickPhoto(SavedAddress.SELFIE));
        findCachedViewById(R.id.tvChequePhoto).setOnClickListener(v -> pickPhoto(SavedAddress.CHEQUE));
        // The form is read when the button is tapped, not now.
        findCachedViewById(R.id.btnSubmit).setOnClickListener(v -> presenter.submit(fromForm()));
        // Permanent address first, current second; the flag picks which three spinners are filled.
        showSaved(user.getStateId(), user.getState(), user.getDistId(), user.getDist(), user.getCityId(), user.getCity(), false);
        showSaved(user.getCurrStateId(), user.getCurrState(), user.getCurrDistId(), user.getCurrDist(), user.getCurrCityId(), user.getCurrCity(), true);
        // Their answers arrive later through showBankDetails and showCategories, which select the
        // member's saved entries.
        presenter.loadBanks();
        presenter.loadCategories();
    }

    /** The pickers of an address offer its saved state, district and city besides those looked up. */
    private void showSaved(String stateId, String state, String distId, String dist, String cityId, String city, boolean current) {
        SavedAddress saved = new SavedAddress(this, stateId, state, distId, dist, cityId, city);
        // Each list's last entry is selected, e.g. three states give position 2.
        fill(current ? R.id.spCurrState : R.id.spState, saved.states, "state", saved.states.size() - 1);
        fill(current ? R.id.spCurrDist : R.id.spDist, saved.districts, "districtName", saved.districts.size() - 1);
        fill(current ? R.id.spCurrCity : R.id.spCity, saved.cities, "city", saved.cities.size() - 1);
    }

    private void pickPhoto(int photo) {
        // The chosen source and the photo number go to RetailerDialogClickListener.
        new AlertDialog.Builder(this).setItems(R.array.photo_sources, new RetailerDialogClickListener(this, photo)).show();
    }

    /** A photo taken or picked: kept for the upload and shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, leaves the photos unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File photo = localCopy(data.getData(), requestCode);
        if (photo == null) {
            return;
        }
        SavedAddress.keepPhoto(requestCode, photo,
                (ImageView) findCachedViewById(R.id.ivSelfie), (ImageView) findCachedViewById(R.id.ivChequePhoto));
    }

    /** The photo as a file: the camera's own, or a copy of the gallery's. */
    private File localCopy(Uri photo, int requestCode) {
        // A file URI is used in place. Any other URI is copied to picked-<requestCode>.jpg in the
        // cache, e.g. picked-2.jpg, so a new pick of the same kind overwrites the previous copy.
        if ("file".equals(photo.getScheme())) {
            return new File(photo.getPath());
        }
        File copy = new File(getCacheDir(), "picked-" + requestCode + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(photo); FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return copy;
        } catch (IOException | RuntimeException e) {
            showError(getString(R.string.something_wrong));
            return null;
        }
    }

    /** The member with the form's values. */
    private VguardCalnevikUser fromForm() {
        // Writes into the held user object itself and returns it, so the presenter receives the
        // very instance this form keeps.
        user.setName(text(R.id.etName));
        user.setEmailId(text(R.id.etEmail));
        user.setFirmName(text(R.id.etFirmName));
        user.setGstNo(text(R.id.etGstNo));
        user.setPermanentAddress(text(R.id.etPermanentAddress));
        user.setStreetAndLocality(text(R.id.etStreetLocality));
        user.setPinCode(text(R.id.etPinCode));
        // The three address spinners must each have a selection of these types, since getId is
        // called on it without a check.
        StateMaster state = (StateMaster) spinner(R.id.spState).getSelectedItem();
        DistrictMaster district = (DistrictMaster) spinner(R.id.spDist).getSelectedItem();
        CityMaster city = (CityMaster) spinner(R.id.spCity).getSelectedItem();
        user.setStateId(String.valueOf(state.getId()));
        user.setState(state.getStateName());
        user.setDistId(String.valueOf(district.getId()));
        user.setDist(district.getDistrictName());
        user.setCityId(String.valueOf(city.getId()));
        user.setCity(city.getCityName());
        user.setAddDiff(spinner(R.id.spIsCurrentAddSame).getSelectedItemPosition() == 1 ? 1 : 0);
        // When the same address is chosen, the current address fields keep the values already
        // loaded into the user.
        if (user.getAddDiff() == 1) {
            user.setCurrentAddress(text(R.id.etCurrentAddress));
            user.setCurrStreetAndLocality(text(R.id.etCurrentStreetLocality));
            user.setCurrPinCode(text(R.id.etCurrentPinCode));
            StateMaster currState = (StateMaster) spinner(R.id.spCurrState).getSelectedItem();
            DistrictMaster currDistrict = (DistrictMaster) spinner(R.id.spCurrDist).getSelectedItem();
            CityMaster currCity = (CityMaster) spinner(R.id.spCurrCity).getSelectedItem();
            user.setCurrStateId(String.valueOf(currState.getId()));
            user.setCurrState(currState.getStateName());
            user.setCurrDistId(String.valueOf(currDistrict.getId()));
            user.setCurrDist(currDistrict.getDistrictName());
            user.setCurrCityId(String.valueOf(currCity.getId()));
            user.setCurrCity(currCity.getCityName());
        }
        user.setEnrolledOtherScheme(spinner(R.id.spAlreadyEnrolledLoyalty).getSelectedItemPosition() == 1 ? 1 : 0);
        user.setOtherSchemeBrand(text(R.id.etOtherSchemeBrandName));
        user.setAbtOtherSchemeLiked(text(R.id.etWhatLikedAbtOtherScheme));
        Category category = (Category) spinner(R.id.spCategoryDealIn).getSelectedItem();
        // With no category selected, the category is saved as null.
        user.setCategoryDealIn(category == null ? null : String.valueOf(category.getProdCatId()));
        BankDetail bank = (BankDetail) spinner(R.id.spBanks).getSelectedItem();
        // Position 0 is not a bank, so choosing it keeps the bank name already stored.
        if (bank != null && spinner(R.id.spBanks).getSelectedItemPosition() > 0) {
            user.getBankDetail().setBankNameAndBranch(bank.getBankNameAndBranch());
        }
        user.getBankDetail().setBankAccNo(text(R.id.etAccountNumber));
        user.getBankDetail().setBankIfsc(text(R.id.etIfscCode));
        return user;
    }

    private void fill(int spinnerId, List<?> list, String type, int selected) {
        Spinners.fill(spinner(spinnerId), list, type, selected);
    }

    @Override
    public void showBankDetails(ArrayList<BankDetail> list) {
        // Starts at the first entry and moves to the last bank whose non-null name equals the
        // member's, e.g. a match at 4 selects 4.
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBankNameAndBranch() != null && list.get(i).getBankNameAndBranch().equals(user.getBankDetail().getBankNameAndBranch())) {
                selected = i;
            }
        }
        fill(R.id.spBanks, list, "BANKS", selected);
    }

    @Override
    public void showCategories(List<Category> categories) {
        int selected = 0;
        for (int i = 0; i < categories.size(); i++) {
            // Ids are compared as text against the stored string, e.g. prodCatId 7 matches "7";
            // with no match, position 0 stays.
            if (String.valueOf(categories.get(i).getProdCatId()).equals(user.getCategoryDealIn())) {
                selected = i;
            }
        }
        fill(R.id.spCategoryDealIn, categories, "category", selected);
    }

    @Override
    public void showPincodes(List<PincodeDetails> list) {
        // New lookup results replace the adapter's items, and the dropdown opens to show them.
        pinCodeAdapter.setAllItems(list);
        ((AppCompatAutoCompleteTextView) findCachedViewById(R.id.etPinCode)).showDropDown();
    }

    @Override
    public void showCurrentPincodes(List<PincodeDetails> list) {
        currentPinCodeAdapter.setAllItems(list);
        ((AppCompatAutoCompleteTextView) findCachedViewById(R.id.etCurrentPinCode)).showDropDown();
    }

    @Override
    public void showCityOptions(List<CityMaster> list) {
        // Copied, so later changes to the caller's list don't affect the choice made in
        // showCities.
        foundCities = new ArrayList<>(list);
    }

    @Override
    public void showCurrentCityOptions(List<CityMaster> list) {
        foundCurrentCities = new ArrayList<>(list);
    }

    @Override
    public void showStates(ArrayList<StateMaster> list) {
        fill(R.id.spState, list, "state", list.size() - 1);
    }

    @Override
    public void showDistricts(ArrayList<DistrictMaster> list) {
        fill(R.id.spDist, list, "districtName", list.size() - 1);
    }

    @Override
    public void showCities(ArrayList<CityMaster> list) {
        // With no lookup result the last city is chosen; otherwise the found city's index, e.g.
        // found [Y] in [X, Y, Z] gives 1. A found city absent from the list yields indexOf's -1.
        fill(R.id.spCity, list, "city", foundCities.isEmpty() ? list.size() - 1 : list.indexOf(foundCities.get(0)));
    }

    @Override
    public void showCurrentStates(ArrayList<StateMaster> list) {
        fill(R.id.spCurrState, list, "state", list.size() - 1);
    }

    @Override
    public void showCurrentDistricts(ArrayList<DistrictMaster> list) {
        fill(R.id.spCurrDist, list, "districtName", list.size() - 1);
    }

    @Override
    public void showCurrentCities(ArrayList<CityMaster> list) {
        // Same choice as showCities, made from the current address lookup.
        fill(R.id.spCurrCity, list, "city", foundCurrentCities.isEmpty() ? list.size() - 1 : list.indexOf(foundCurrentCities.get(0)));
    }

    @Override
    public void showUserProfile(VguardCalnevikUser profile) {
        // Only the held object changes; the fields on screen are not refilled.
        user = profile;
    }

    @Override
    public void showError(String value) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show();
    }

    /** The server accepted the profile: its message is shown, and the form closes. */
    @Override
    public void showSuccess(String message) {
        // The message reuses the error toast, and finish closes the form right after.
        showError(message);
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is created in setupViews, which must run before any loading starts.
        progress.show();
    }

    @Override
    public void hideLoading() {
        progress.dismiss();
    }
}
