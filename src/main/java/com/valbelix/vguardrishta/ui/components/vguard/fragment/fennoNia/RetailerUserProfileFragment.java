/*
 * Shows and wires the retailer's profile. The attach hook, showLoading, builds two pincode
 * auto-complete fields and the same-address spinner, then calls loadProfile. Permanent-pincode
 * typing and picks go to searchByPinCode and loadFilteredLocations; current-pincode ones go to
 * loadCurrentPinCode and loadLocations. The presenter's answers fill the state, district and city
 * pickers through fill. Views are looked up once and cached by id. A shown flag makes onResume
 * reload the profile after the first display.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.auth.contract.BaseFragment;
import app.base.listener.ProgressDialogHelper;
import app.spinner.PincodeAdapter;
import app.spinner.PincodeSearchWatcher;
import app.spinner.Spinners;
import fennonia.callbacks.CurrentAddressSelectListener;
import fennonia.callbacks.CurrentPinCodeClickListener;
import fennonia.callbacks.FennoNiaView;
import fennonia.callbacks.PinCodeClickListener;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfileFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FennoNiaClickListener;

/**
 * The retailer's profile: details, selfie and documents, and the permanent and current addresses,
 * whose pincode look-ups fill state, district and city.
 */
public final class RetailerUserProfileFragment extends BaseFragment<FennoNiaView, RetailerUserProfilePresenter> implements FennoNiaView {
    /**
     * Prefix of the three document links: each is this prefix, a folder name and the stored file
     * name.
     */
    private static final String IMAGES = "https://loyalty.example/retimg/appImages/";
    /**
     * Caches views by id so repeated lookups skip the view tree search. The cache is cleared in
     * initViews because a new view makes the old entries stale.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();
    private PincodeAdapter pinCodeAdapter;
    private PincodeAdapter currentPinCodeAdapter;
    private ProgressDialogHelper progress;
    /** The cities the last permanent-pincode look-up found; the city picker selects the first. */
    private List<CityMaster> foundCities = new ArrayList<>();
    private boolean shown;

    public RetailerUserProfileFragment() {
    }

    /**
     * Both accessors return null until showLoading has created the adapters.
     */
    public static PincodeAdapter getPinCodeAdapter(RetailerUserProfileFragment fragment) {
        return fragment.pinCodeAdapter;
    }

    public static PincodeAdapter getCurrentPinCodeAdapter(RetailerUserProfileFragment fragment) {
        return fragment.currentPinCodeAdapter;
    }

    public RetailerUserProfilePresenter getPresenter() {
        return presenter;
    }

    /**
     * A missing view is stored as null, and viewCache.get then returns null again, so the lookup
     * is simply retried next time.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = requireView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public View findCachedView(int id) {
        return findCachedViewById(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retailer_profile;
    }

    @Override
    public void initViews() {
        viewCache.clear();
        ((App) requireActivity().getApplication()).getApplicationComponent().injectRetailerUserProfileFragment(this);
        // The progress dialog is created here and used by hideLoading, onRequestFinished and
        // onStopView, so those need initViews to have run.
        progress = new ProgressDialogHelper(requireActivity(), R.string.please_wait);
    }

    @Override
    public RetailerUserProfilePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onStopView() {
        // The dialog is dismissed when the view stops, so it does not stay open after the screen
        // is left.
        progress.dismiss();
    }

    /** The presenter's attach hook: the pincode pickers, the address choice, then the profile. */
    @Override
    public void showLoading() {
        // New adapters are made on each attach. The adapters a fragment view holds always belong
        // to that attach.
        pinCodeAdapter = new PincodeAdapter(requireContext());
        currentPinCodeAdapter = new PincodeAdapter(requireContext());
        AppCompatAutoCompleteTextView etPinCode = (AppCompatAutoCompleteTextView) findCachedViewById(R.id.etPinCode);
        AppCompatAutoCompleteTextView etCurrentPinCode = (AppCompatAutoCompleteTextView) findCachedViewById(R.id.etCurrentPinCode);
        etPinCode.setAdapter(pinCodeAdapter);
        etCurrentPinCode.setAdapter(currentPinCodeAdapter);
        etPinCode.setOnClickListener(new PinCodeClickListener(this));
        etCurrentPinCode.setOnClickListener(new CurrentPinCodeClickListener(this));
        // Typing in the permanent field searches through searchByPinCode and the current field
        // through loadCurrentPinCode. The answers come back through showPincodes and
        // showPincodeList, which fill the matching adapter and open its drop-down.
        etPinCode.addTextChangedListener(new PincodeSearchWatcher(etPinCode, presenter::searchByPinCode));
        etCurrentPinCode.addTextChangedListener(new PincodeSearchWatcher(etCurrentPinCode, presenter::loadCurrentPinCode));
        // A picked pincode is sent by its id as a string. The permanent field uses
        // loadFilteredLocations and the current field uses loadLocations.
        etPinCode.setOnItemClickListener((parent, view, position, id) ->
                presenter.loadFilteredLocations(String.valueOf(pinCodeAdapter.getItem(position).getPinCodeId())));
        etCurrentPinCode.setOnItemClickListener((parent, view, position, id) ->
                presenter.loadLocations(String.valueOf(currentPinCodeAdapter.getItem(position).getPinCodeId())));
        Spinner spIsCurrentAddSame = (Spinner) findCachedViewById(R.id.spIsCurrentAddSame);
        spIsCurrentAddSame.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.profile_current_address)));
        spIsCurrentAddSame.setOnItemSelectedListener(new CurrentAddressSelectListener(this));
        findCachedViewById(R.id.btnEditProfile).setOnClickListener(v -> startActivity(new Intent().setClassName(
                requireContext(), "com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity")));
        // The profile is requested last, after every picker and listener is in place to receive
        // the answer.
        presenter.loadProfile();
    }

    /** Back from editing: the profile is fetched again. */
    @Override
    public void onResume() {
        super.onResume();
        // shown is false until the first profile arrives, so the first resume does not send a
        // second request alongside the one from showLoading. Later resumes, such as after the edit
        // screen closes, fetch the profile again.
        if (shown) {
            presenter.loadProfile();
        }
    }

    @Override
    public void showUserProfile(VguardCalnevikUser user) {
        shown = true;
        // An absent KYC record is replaced by an empty one, so the selfie and PAN links below are
        // still built.
        KycDetails kyc = user.getKycDetails() != null ? user.getKycDetails() : new KycDetails();
        setText(R.id.tvName, getString(R.string.profile_name, user.getName()));
        setText(R.id.tvCalnevikId, getString(R.string.profile_member_id, user.getUserCode()));
        setText(R.id.tvMobileNumber, getString(R.string.profile_mobile, user.getMobileNo()));
        setText(R.id.tvEmail, getString(R.string.profile_email, user.getEmailId()));
        setText(R.id.tvGst, getString(R.string.profile_gst, user.getGstNo()));
        // The permanent address is joined from six parts by CalnevikUserProfileFragment.join
        // before being put into the profile_address text.
        setText(R.id.tvPermAdd, getString(R.string.profile_address, CalnevikUserProfileFragment.join(user.getPermanentAddress(),
                user.getStreetAndLocality(), user.getCity(), user.getDist(), user.getState(), user.getPinCode())));
        setText(R.id.etPinCode, user.getPinCode());
        setText(R.id.etCurrentPinCode, user.getCurrPinCode());
        ((Spinner) findCachedViewById(R.id.spIsCurrentAddSame)).setSelection(user.getAddDiff() == 1 ? 1 : 0);
        // Each link is the prefix, a folder and the stored name. For example, a selfie stored as
        // a.jpg gives prefix + "Profile/a.jpg". The PAN link uses the front image from the KYC
        // record, and the GST link uses the picture name from the user.
        findCachedViewById(R.id.ivSelfie).setOnClickListener(new FennoNiaClickListener(0, this, IMAGES + "Profile/" + kyc.getSelfie()));
        findCachedViewById(R.id.tvPanCard).setOnClickListener(new FennoNiaClickListener(1, this, IMAGES + "PanCard/" + kyc.getPanCardFront()));
        findCachedViewById(R.id.tvGstPic).setOnClickListener(new FennoNiaClickListener(2, this, IMAGES + "GST/" + user.getGstPic()));
    }

    private void setText(int viewId, String text) {
        ((TextView) findCachedViewById(viewId)).setText(text == null ? "" : text);
    }

    /** Fills a picker and selects the given entry (or the last one, the latest found). */
    private void fill(int spinnerId, List<?> list, String type, Object selected) {
        // indexOf uses equals, so the wanted entry must equal one in the new list. A null or
        // missing entry falls back to the last index: a list of 3 gives 2, and an empty list gives
        // -1.
        int index = list.indexOf(selected);
        Spinners.fill((Spinner) findCachedViewById(spinnerId), list, type, index >= 0 ? index : list.size() - 1);
    }

    @Override
    public void showPincodes(List<PincodeDetails> list) {
        pinCodeAdapter.setAllItems(list);
        ((AppCompatAutoCompleteTextView) findCachedViewById(R.id.etPinCode)).showDropDown();
    }

    @Override
    public void showPincodeList(List<PincodeDetails> list) {
        currentPinCodeAdapter.setAllItems(list);
        ((AppCompatAutoCompleteTextView) findCachedViewById(R.id.etCurrentPinCode)).showDropDown();
    }

    @Override
    public void showCityList(List<? extends CityMaster> list) {
        // The found cities are only stored here, and showCities later selects the first of them.
        // If showCities comes first, it selects the last city instead.
        foundCities = new ArrayList<>(list);
    }

    @Override
    public void showStates(ArrayList<StateMaster> list) {
        fill(R.id.spState, list, "state", null);
    }

    @Override
    public void showDistricts(ArrayList<DistrictMaster> list) {
        fill(R.id.spDist, list, "districtName", null);
    }

    @Override
    public void showCities(ArrayList<CityMaster> list) {
        // If the first found city is not equal to any entry of the list, fill falls back to the
        // last one.
        fill(R.id.spCity, list, "city", foundCities.isEmpty() ? null : foundCities.get(0));
    }

    @Override
    public void showCurrentCities(List<? extends CityMaster> list) {
        // The current city picker selects the first entry of its own list.
        fill(R.id.spCurrCity, list, "city", list.isEmpty() ? null : list.get(0));
    }

    @Override
    public void showCurrentStates(ArrayList<StateMaster> list) {
        fill(R.id.spCurrState, list, "state", null);
    }

    @Override
    public void showCurrentDistricts(ArrayList<DistrictMaster> list) {
        fill(R.id.spCurrDist, list, "districtName", null);
    }

    /** The permanent city picker gets the cities found for the current address too; its pick stays. */
    @Override
    public void showPermanentCities(ArrayList<CityMaster> list) {
        Spinner spCity = (Spinner) findCachedViewById(R.id.spCity);
        // When the city picker has no adapter yet, the first city is selected. Otherwise the
        // current selection is looked up in the new list, and fill falls back to the last entry if
        // it is not there.
        fill(R.id.spCity, list, "city", spCity.getAdapter() == null ? list.get(0) : spCity.getSelectedItem());
    }

    @Override
    public void showError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /** A request started (the callbacks' names are swapped): shows progress. */
    @Override
    public void hideLoading() {
        progress.show();
    }

    /** A request ended: hides progress. */
    @Override
    public void onRequestFinished() {
        progress.dismiss();
    }
}
