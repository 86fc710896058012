/*
 * Keeps the form's state in the stored user object: initViews reads it through Paper, prefill
 * copies it into the widgets, and readForm writes the widgets back into that same object before
 * the presenter checks it. Each address block keeps its own lists in an Address, and spinner
 * positions map to ids through those lists, so the lists and the spinner entries must stay in the
 * same order. Pincode lookups go out through the pincode listeners and come back through the show
 * callbacks, which store the lists and redraw the spinners when the cities arrive. Photos come
 * back through onActivityResult into the session's KYC files.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.models.FileUploader;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import app.auth.contract.BaseFragment;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.base.listener.ProgressDialogHelper;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycCurrentPincodeListener;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPermPincodeListener;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The KYC update form of an electrician, plumber or AC technician, prefilled from the stored user:
 * personal details, the permanent and current address (a pincode fills state, district and city),
 * identity numbers, other schemes, bank and nominee. ReUpdateKycPresenter checks it, a preview
 * shows it, and FileUploadTask sends it.
 */
public class ReUpdateKycFragment extends BaseFragment<ReUpdateKycView, ReUpdateKycPresenter> implements ReUpdateKycView {
    /**
     * Read once in initViews and changed in place by readForm; prefill, the preview and submit all
     * use this one object.
     */
    protected VguardCalnevikUser user;
    /**
     * Created on first showProgress and reused after that.
     */
    private ProgressDialogHelper progress;
    /**
     * Index i of each list is position i of the matching state, district or city spinner, and idAt
     * relies on that.
     */
    private final Address permanent = new Address();
    private final Address current = new Address();
    /**
     * Empty until showProfessionOptions fills it; its order is the profession spinner's order.
     */
    private List<Profession> professions = new ArrayList<>();
    /**
     * Its order matches the entries of spBanks, so a spinner position indexes it directly.
     */
    private List<BankDetail> banks = new ArrayList<>();
    /** The document photos: each view, and the request code its photo comes back under. */
    private static final int[] PHOTOS = {R.id.ivSelfie, R.id.ivAadharVoterDlFront, R.id.ivAadharVoterDlBack,
            R.id.ivPanCardFront, R.id.ivChequePhoto, R.id.ivGstPic};

    /** One address block: its pincode suggestions and the state, district and city lists shown. */
    private static final class Address {
        List<PincodeDetails> pincodes = new ArrayList<>();
        /**
         * The city lookup's answer for a picked pincode; its first entry supplies the ids that
         * showFound selects.
         */
        List<CityMaster> found = new ArrayList<>();
        /**
         * Replaced as the lookups answer; the spinners are drawn from these lists by showLists.
         */
        List<StateMaster> states = new ArrayList<>();
        List<DistrictMaster> districts = new ArrayList<>();
        List<CityMaster> cities = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reupdate_kyc;
    }

    /** The role whose form this is: "1" electrician, plumber or AC technician. */
    protected String roleId() {
        // readForm stores this value, and dismissDialog fetches professions and banks only when it
        // is "1".
        return "1";
    }

    @Override
    public void initViews() {
        // The presenter is taken from the hosting ReUpdateKycActivity, so the fragment must sit in
        // one or the cast throws; the listeners below use it.
        presenter = ((ReUpdateKycActivity) requireActivity()).reUpdateKycPresenter;
        // The user must already be stored under this key; a missing entry leaves user null and the
        // next line throws.
        user = Paper.book().read("key_calnevik_user");
        // Empty KYC and bank details are put in so prefill and readForm can use them without null
        // checks.
        if (user.getKycDetails() == null) user.setKycDetails(new KycDetails());
        if (user.getBankDetail() == null) user.setBankDetail(new BankDetail());
        // The session gets a new FileUploader each time the views are set up.
        AppSession.INSTANCE.setFileUploader(new FileUploader());
        // The adapters go on before prefill, because setSelection needs entries to select.
        setChoices(R.id.spGender, R.array.kyc_gender);
        setChoices(R.id.spIsWhatsappAddSame, R.array.kyc_yes_no);
        setChoices(R.id.spIsCurrentAddSame, R.array.kyc_current_address);
        setChoices(R.id.spMaritalStatus, R.array.kyc_marital_status);
        setChoices(R.id.spAlreadyEnrolledLoyalty, R.array.kyc_yes_no);
        setChoices(R.id.spGst, R.array.kyc_yes_no);
        prefill();
        // The watchers are attached after prefill, so prefill's setText on the pincode fields
        // starts no lookup.
        watchPincode(R.id.etPinCode, true);
        watchPincode(R.id.etCurrentPinCode, false);
        spinner(R.id.spIsCurrentAddSame).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner also reports its first selection, so the block follows prefill: a stored
                // addDiff of 1 selects position 2 and shows it, and anything else hides it.
                requireView().findViewById(R.id.llCurrentAdd).setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner(R.id.spBanks).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 leaves the bank fields as typed or prefilled; any later position
                // copies that bank's name and IFSC.
                if (position > 0) {
                    edit(R.id.etBankNameBranch).setText(banks.get(position).getBankNameAndBranch());
                    edit(R.id.etIfscCode).setText(banks.get(position).getBankIfsc());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        for (int i = 0; i < PHOTOS.length; i++) {
            // Codes run from 1, the range onActivityResult accepts, and each lambda captures its
            // own code.
            int requestCode = i + 1;
            requireView().findViewById(PHOTOS[i]).setOnClickListener(v ->
                    startActivityForResult(new Intent(requireContext(), CameraActivity.class), requestCode));
        }
        // readForm first writes the widgets into user; the presenter checks it, and when the
        // checks pass onDataLoaded shows the preview.
        requireView().findViewById(R.id.btnPreview).setOnClickListener(v -> presenter.submitUser(readForm()));
    }

    private Spinner spinner(int id) {
        return requireView().findViewById(id);
    }

    private EditText edit(int id) {
        return requireView().findViewById(id);
    }

    private String text(int id) {
        // Every field is read trimmed, so surrounding spaces never reach user.
        return edit(id).getText().toString().trim();
    }

    private void setChoices(int spinnerId, int arrayId) {
        spinner(spinnerId).setAdapter(ArrayAdapter.createFromResource(requireContext(), arrayId, android.R.layout.simple_spinner_item));
    }

    private void setNames(int spinnerId, List<String> names, int selected) {
        spinner(spinnerId).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names));
        // A negative index falls back to the first entry.
        spinner(spinnerId).setSelection(Math.max(selected, 0));
    }

    /** A yes / no answer as the spinners hold it: 0 not answered, 1 yes, 2 no. */
    private static int answer(Object yes) {
        // Boolean.FALSE, or any other non-null value that is not Boolean.TRUE, gives 2.
        return yes == null ? 0 : Boolean.TRUE.equals(yes) ? 1 : 2;
    }

    private void prefill() {
        // genderPos holds the spinner position as text; a non-numeric value throws
        // NumberFormatException here.
        spinner(R.id.spGender).setSelection(user.getGenderPos() == null ? 0 : Integer.parseInt(user.getGenderPos()));
        edit(R.id.tvDob).setText(user.getDob());
        spinner(R.id.spIsWhatsappAddSame).setSelection(answer(user.isWhatsAppSame()));
        edit(R.id.etWhatsAppNumber).setText(user.getWhatsappNo());
        edit(R.id.etEmail).setText(user.getEmailId());
        edit(R.id.etPermanentAddress).setText(user.getPermanentAddress());
        edit(R.id.etStreetLocality).setText(user.getStreetAndLocality());
        edit(R.id.etPinCode).setText(user.getPinCode());
        edit(R.id.etCity).setText(user.getOtherCity());
        // addDiff 1 selects position 2, which shows the block, 0 selects 1, and anything else
        // selects 0; readForm maps position 2 back to 1, 1 to 0, and 0 to -1.
        spinner(R.id.spIsCurrentAddSame).setSelection(user.getAddDiff() == 1 ? 2 : user.getAddDiff() == 0 ? 1 : 0);
        edit(R.id.etCurrentAddress).setText(user.getCurrentAddress());
        edit(R.id.etCurrentStreetLocality).setText(user.getCurrStreetAndLocality());
        edit(R.id.etCurrentPinCode).setText(user.getCurrPinCode());
        edit(R.id.etCurrCity).setText(user.getOtherCurrCity());
        // The stored id is used directly as the spinner position, matching readForm, which stores
        // the position, or null for 0.
        spinner(R.id.spMaritalStatus).setSelection(user.getMaritalStatusId() == null ? 0 : user.getMaritalStatusId());
        edit(R.id.etAadharVoterDlManual).setText(user.getKycDetails().getAadharOrVoterOrDlNo());
        edit(R.id.etPanNoManualEntered).setText(user.getKycDetails().getPanCardNo());
        // A stored 1 selects yes and any other value selects no, which readForm writes back as 0
        // (position 0 becomes null).
        spinner(R.id.spAlreadyEnrolledLoyalty).setSelection(user.getEnrolledOtherScheme() == null ? 0 : user.getEnrolledOtherScheme() == 1 ? 1 : 2);
        edit(R.id.etOtherSchemeBrandName).setText(user.getOtherSchemeBrand());
        edit(R.id.etWhatLikedAbtOtherScheme).setText(user.getAbtOtherSchemeLiked());
        edit(R.id.etAnnualBusiness).setText(user.getAnnualBusinessPotential());
        // Only the exact string "yess" selects yes, the same string readForm writes; any other
        // stored text selects no.
        spinner(R.id.spGst).setSelection(user.getGstYesNo() == null ? 0 : "yess".equals(user.getGstYesNo()) ? 1 : 2);
        edit(R.id.etGstNo).setText(user.getGstNo());
        // Never null here, because initViews put in an empty one.
        BankDetail bank = user.getBankDetail();
        edit(R.id.etBankNameBranch).setText(bank.getBankNameAndBranch());
        edit(R.id.etAccountType).setText(bank.getBankAccType());
        edit(R.id.etAccountHolderName).setText(bank.getBankAccHolderName());
        edit(R.id.etAccountNumber).setText(bank.getBankAccNo());
        edit(R.id.etIfscCode).setText(bank.getBankIfsc());
        edit(R.id.etNameOfNominee).setText(bank.getNomineeName());
        edit(R.id.tvNomineeDob).setText(bank.getNomineeDob());
        edit(R.id.etNomineeMobileNo).setText(bank.getNomineeMobileNo());
        edit(R.id.etNomineeAddress).setText(bank.getNomineeAdd());
        edit(R.id.etNomineeRelationship).setText(bank.getNomineeRelation());
        edit(R.id.etNomineeEmail).setText(bank.getNomineeEmail());
        // The stored address's state, district and city stand until a pincode is looked up again.
        showAddress(permanent, true, user.getStateId(), user.getDistId(), user.getDist(), user.getCityId(), user.getCity());
        showAddress(current, false, user.getCurrStateId(), user.getCurrDistId(), user.getCurrDist(), user.getCurrCityId(), user.getCurrCity());
    }

    private static StateMaster named(StateMaster state, String id, String name) {
        // A null id becomes -1, and a non-numeric one throws NumberFormatException.
        state.setId(id == null ? -1L : Long.valueOf(id));
        state.setStateName(name);
        return state;
    }

    /** Shows a stored address's state, district and city as the only choices (with "Select"). */
    private void showAddress(Address address, boolean perm, String stateId, String distId, String dist, String cityId, String city) {
        StateMaster state = new StateMaster();
        // The name comes from the user's state or current state, since the caller passes only the
        // id.
        named(state, stateId, perm ? user.getState() : user.getCurrState());
        DistrictMaster district = new DistrictMaster();
        district.setId(distId == null ? -1L : Long.valueOf(distId));
        district.setDistrictName(dist);
        CityMaster town = new CityMaster();
        town.setId(cityId == null ? -1L : Long.valueOf(cityId));
        town.setCityName(city);
        // These are copies, so appending the stored entry leaves AppData's lists as they were.
        address.states = new ArrayList<>(AppSession.AppData.getStates(requireContext()));
        address.districts = new ArrayList<>(AppSession.AppData.getDistricts(requireContext()));
        address.cities = new ArrayList<>(AppSession.AppData.getCities(requireContext()));
        // The stored entry is appended only when its id is known; if AppData already has that id,
        // the name shows twice, and the appended entry is selected as the last match.
        if (stateId != null) address.states.add(state);
        if (distId != null) address.districts.add(district);
        if (cityId != null) address.cities.add(town);
        showLists(address, perm, stateId, distId, cityId);
    }

    private void showLists(Address address, boolean perm, String stateId, String distId, String cityId) {
        List<String> states = new ArrayList<>();
        int selected = 0;
        for (StateMaster s : address.states) {
            // The last entry whose id text equals stateId wins; no match, or a null stateId,
            // selects 0.
            if (Objects.equals(String.valueOf(s.getId()), stateId)) selected = states.size();
            states.add(s.getStateName());
        }
        setNames(perm ? R.id.spState : R.id.spCurrState, states, selected);
        List<String> districts = new ArrayList<>();
        selected = 0;
        for (DistrictMaster d : address.districts) {
            if (Objects.equals(String.valueOf(d.getId()), distId)) selected = districts.size();
            districts.add(d.getDistrictName());
        }
        setNames(perm ? R.id.spDist : R.id.spCurrDist, districts, selected);
        List<String> cities = new ArrayList<>();
        selected = 0;
        for (CityMaster c : address.cities) {
            if (Objects.equals(String.valueOf(c.getId()), cityId)) selected = cities.size();
            cities.add(c.getCityName());
        }
        // The last choice is a city not in the list ("-2"), typed below.
        cities.add(getString(R.string.kyc_other_city));
        // E.g. three cities give four names and cityId "-2" selects index 3, which idAt maps back
        // to "-2" because 3 equals the list size.
        if ("-2".equals(cityId)) selected = cities.size() - 1;
        setNames(perm ? R.id.spCity : R.id.spCurrCity, cities, selected);
    }

    /** What looks a typed pincode up (from 4 digits): the permanent or the current address's listener. */
    protected Function1<String, Unit> pincodeListener(boolean perm) {
        // Being protected, it can be overridden to supply other listeners; both listeners shown
        // here receive this fragment.
        return perm ? new ReUpdateKycPermPincodeListener(this) : new ReUpdateKycCurrentPincodeListener(this);
    }

    /** Looks the typed pincode up (pincodeListener) and offers the matches; a match picked fills the lists. */
    private void watchPincode(int id, boolean perm) {
        Function1<String, Unit> listener = pincodeListener(perm);
        AutoCompleteTextView field = requireView().findViewById(id);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text put in by picking a suggestion is skipped, so a pick starts no second
                // lookup; every other change, of any length, goes to the listener.
                if (field.isPerformingCompletion()) return;
                listener.invoke(s.toString());
            }
        });
        field.setOnItemClickListener((parent, view, position, rowId) -> {
            // The picked item is read at that position from the field's adapter, which
            // offerPincodes set; its pinCodeId, not the pincode digits, starts the city lookup.
            PincodeDetails picked = (PincodeDetails) field.getAdapter().getItem(position);
            if (perm) presenter.loadPermanentCities(String.valueOf(picked.getPinCodeId()));
            else presenter.loadCurrentCities(String.valueOf(picked.getPinCodeId()));
        });
    }

    private void offerPincodes(int id, List<PincodeDetails> pincodes) {
        AutoCompleteTextView field = requireView().findViewById(id);
        // A new ArrayAdapter for each answer; as typing goes on, the field narrows it with
        // ArrayAdapter's own filter on each item's text.
        field.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, pincodes));
        // The list opens only while the window has focus; otherwise the adapter is set but nothing
        // opens.
        if (field.hasWindowFocus()) field.showDropDown();
    }

    private static <T> String idAt(List<T> list, int position, java.util.function.Function<T, Long> id) {
        // E.g. for a two-entry list: position -1 (nothing selected) gives "-1", 0 or 1 gives that
        // entry's id or "-1" when it has none, and 2 or more gives "-2".
        if (position < 0) return "-1";
        if (position >= list.size()) return "-2";
        Long value = id.apply(list.get(position));
        return value == null ? "-1" : String.valueOf(value);
    }

    /** The stored user with what the form holds. */
    protected VguardCalnevikUser readForm() {
        // Every value below overwrites the stored user in place, and the return is that same
        // object.
        user.setRoleId(roleId());
        if (!professions.isEmpty()) {
            // The spinner position indexes professions, which shares its order with the spinner's
            // names; with no professions loaded, the stored id stays.
            user.setProfessionId(professions.get(spinner(R.id.spProfession).getSelectedItemPosition()).getProfessionId());
        }
        user.setGenderPos(String.valueOf(spinner(R.id.spGender).getSelectedItemPosition()));
        user.setDob(text(R.id.tvDob));
        int whatsApp = spinner(R.id.spIsWhatsappAddSame).getSelectedItemPosition();
        // Position 0 clears the answer to null, 1 means yes and 2 means no, the inverse of answer.
        user.setWhatsAppSame(whatsApp == 0 ? null : whatsApp == 1);
        user.setWhatsappNo(text(R.id.etWhatsAppNumber));
        user.setEmailId(text(R.id.etEmail));
        user.setPermanentAddress(text(R.id.etPermanentAddress));
        user.setStreetAndLocality(text(R.id.etStreetLocality));
        user.setPinCode(text(R.id.etPinCode));
        // Each id is read through the same Address list the spinner was drawn from.
        user.setStateId(idAt(permanent.states, spinner(R.id.spState).getSelectedItemPosition(), StateMaster::getId));
        user.setDistId(idAt(permanent.districts, spinner(R.id.spDist).getSelectedItemPosition(), DistrictMaster::getId));
        user.setCityId(idAt(permanent.cities, spinner(R.id.spCity).getSelectedItemPosition(), CityMaster::getId));
        user.setOtherCity(text(R.id.etCity));
        int addDiff = spinner(R.id.spIsCurrentAddSame).getSelectedItemPosition();
        user.setAddDiff(addDiff == 0 ? -1 : addDiff == 2 ? 1 : 0);
        user.setCurrentAddress(text(R.id.etCurrentAddress));
        user.setCurrStreetAndLocality(text(R.id.etCurrentStreetLocality));
        user.setCurrPinCode(text(R.id.etCurrentPinCode));
        user.setCurrStateId(idAt(current.states, spinner(R.id.spCurrState).getSelectedItemPosition(), StateMaster::getId));
        user.setCurrDistId(idAt(current.districts, spinner(R.id.spCurrDist).getSelectedItemPosition(), DistrictMaster::getId));
        user.setCurrCityId(idAt(current.cities, spinner(R.id.spCurrCity).getSelectedItemPosition(), CityMaster::getId));
        user.setOtherCurrCity(text(R.id.etCurrCity));
        int marital = spinner(R.id.spMaritalStatus).getSelectedItemPosition();
        user.setMaritalStatusId(marital == 0 ? null : marital);
        user.getKycDetails().setAadharOrVoterOrDlNo(text(R.id.etAadharVoterDlManual));
        user.getKycDetails().setPanCardNo(text(R.id.etPanNoManualEntered));
        int enrolled = spinner(R.id.spAlreadyEnrolledLoyalty).getSelectedItemPosition();
        user.setEnrolledOtherScheme(enrolled == 0 ? null : enrolled == 1 ? 1 : 0);
        user.setOtherSchemeBrand(text(R.id.etOtherSchemeBrandName));
        user.setAbtOtherSchemeLiked(text(R.id.etWhatLikedAbtOtherScheme));
        user.setAnnualBusinessPotential(text(R.id.etAnnualBusiness));
        int gst = spinner(R.id.spGst).getSelectedItemPosition();
        user.setGstYesNo(gst == 0 ? null : gst == 1 ? "yess" : "no");
        user.setGstNo(text(R.id.etGstNo));
        BankDetail bank = user.getBankDetail();
        bank.setBankNameAndBranch(text(R.id.etBankNameBranch));
        bank.setBankAccType(text(R.id.etAccountType));
        bank.setBankAccHolderName(text(R.id.etAccountHolderName));
        bank.setBankAccNo(text(R.id.etAccountNumber));
        bank.setBankIfsc(text(R.id.etIfscCode));
        bank.setNomineeName(text(R.id.etNameOfNominee));
        bank.setNomineeDob(text(R.id.tvNomineeDob));
        bank.setNomineeMobileNo(text(R.id.etNomineeMobileNo));
        bank.setNomineeAdd(text(R.id.etNomineeAddress));
        bank.setNomineeRelation(text(R.id.etNomineeRelationship));
        bank.setNomineeEmail(text(R.id.etNomineeEmail));
        return user;
    }

    /** A photo taken: kept with the KYC files (FileUploadTask uploads it) and shown in its place. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request code, the result is turned into a file first; no file, or a code
        // outside 1 to PHOTOS.length, returns here.
        File file = FileUtils.fileFromResult(requireContext(), resultCode, data);
        if (file == null || requestCode < 1 || requestCode > PHOTOS.length) return;
        FileUploader files = AppSession.AppData.getKycFiles();
        // Codes follow the order of PHOTOS; code 6, the last, falls to default and becomes the GST
        // file, so reordering PHOTOS means reordering these cases.
        switch (requestCode) {
            case 1: files.setUserPhotoFile(file); break;
            case 2: files.setIdProofFileFront(file); break;
            case 3: files.setIdProofBackFile(file); break;
            case 4: files.setPanCardFrontFile(file); break;
            case 5: files.setChequeBookPhotoFile(file); break;
            default: files.setGstFile(file); break;
        }
        ((ImageView) requireView().findViewById(PHOTOS[requestCode - 1])).setImageURI(Uri.parse(file.toString()));
    }

    @Override
    public ReUpdateKycPresenter createPresenter() {
        // Returns whatever presenter holds, which initViews sets from the activity.
        return presenter;
    }

    @Override
    public void onStopView() {
        // Stopping the view closes any progress dialog so it does not outlive the screen.
        hideProgress();
    }

    @Override
    public void showProgress() {
        // One dialog per fragment, built on first use and shown again on later calls.
        if (progress == null) {
            progress = new ProgressDialogHelper(requireActivity(), R.string.please_wait);
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        // There is nothing to close if showProgress never ran.
        if (progress != null) {
            progress.dismiss();
        }
    }

    /** The presenter has the form now (its onViewAttached): the lists a role-1 form offers are fetched. */
    @Override
    public void dismissDialog() {
        if ("1".equals(roleId())) {
            // An ac_sub_user session asks with 1 and every other session with 0; any other role
            // fetches neither list.
            presenter.loadProfessionOptions("ac_sub_user".equals(AppSession.getUserType()) ? 1 : 0);
            presenter.loadBanks();
        }
    }

    @Override
    public void showPermanentPincodes(List<PincodeDetails> list) {
        // Kept per address and offered in that field's drop-down.
        permanent.pincodes = list;
        offerPincodes(R.id.etPinCode, list);
    }

    @Override
    public void showCurrentPincodes(List<PincodeDetails> list) {
        current.pincodes = list;
        offerPincodes(R.id.etCurrentPinCode, list);
    }

    @Override
    public void showPermanentCityList(List<CityMaster> list) {
        // Only stored; the spinners change when the city list arrives, through showFound.
        permanent.found = list;
    }

    @Override
    public void showCityOptions(ArrayList<CityMaster> list) {
        current.found = list;
    }

    @Override
    public void showPermanentStates(ArrayList<StateMaster> list) {
        // Like the districts and cities, this replaces the list the spinner is drawn from at the
        // next showLists.
        permanent.states = list;
    }

    @Override
    public void showCurrentStates(ArrayList<StateMaster> list) {
        current.states = list;
    }

    @Override
    public void showPermanentDistricts(ArrayList<DistrictMaster> list) {
        permanent.districts = list;
    }

    @Override
    public void showCurrentDistricts(ArrayList<DistrictMaster> list) {
        current.districts = list;
    }

    /** The last of the lists for the pincode picked: all three are shown, the pincode's own selected. */
    @Override
    public void showPermanentCities(ArrayList<CityMaster> list) {
        permanent.cities = list;
        showFound(permanent, true);
    }

    @Override
    public void showCurrentCities(List<CityMaster> list) {
        current.cities = list;
        showFound(current, false);
    }

    private void showFound(Address address, boolean perm) {
        // With no lookup answer yet, the spinners keep their old entries.
        if (address.found.isEmpty()) return;
        CityMaster city = address.found.get(0);
        // The first found city gives all three ids; e.g. a city with id 12 in district 4 and state
        // 2 selects the entries whose ids read "2", "4" and "12", and each spinner falls back to 0
        // where no entry matches.
        showLists(address, perm, String.valueOf(city.getStateId()), String.valueOf(city.getDistrictId()), String.valueOf(city.getId()));
    }

    @Override
    public void showBankDetails(ArrayList<BankDetail> list) {
        banks = list;
        List<String> names = new ArrayList<>();
        // The names keep the order of list, so positions in spBanks index banks.
        for (BankDetail bank : list) names.add(bank.getBankNameAndBranch());
        // The first bank is preselected, and the bank listener ignores position 0.
        setNames(R.id.spBanks, names, 0);
    }

    /** The professions, the user's own selected. */
    @Override
    public void showProfessionOptions(ArrayList<Profession> list) {
        professions = list;
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (Profession profession : list) {
            // Objects.equals also matches two null ids; the last match wins, and no match selects
            // the first profession.
            if (Objects.equals(profession.getProfessionId(), user.getProfessionId())) selected = names.size();
            names.add(profession.getProfessionName());
        }
        setNames(R.id.spProfession, names, selected);
    }

    @Override
    public void showProfessions(ArrayList<Profession> list) {
    }

    /** The form passed the checks: the preview, and Submit sends it. */
    @Override
    public void onDataLoaded() {
        // Built from user as readForm left it, not from the widgets.
        String summary = getString(R.string.kyc_preview_text, user.getName(), user.getPermanentAddress(), user.getStreetAndLocality(),
                user.getPinCode(), user.getKycDetails().getAadharOrVoterOrDlNo(), user.getBankDetail().getBankAccNo(), user.getBankDetail().getNomineeName());
        // Submit sends that same object; Edit has no listener and only closes the dialog.
        new AlertDialog.Builder(requireContext()).setTitle(R.string.kyc_preview).setMessage(summary)
                .setPositiveButton(R.string.kyc_submit, (dialog, which) -> presenter.submit(user))
                .setNegativeButton(R.string.kyc_edit, null).show();
    }

    @Override
    public void onSubmitSuccess() {
        onDataLoaded();
    }

    @Override
    public void showErrorMessage(String msg) {
        // Shows a long Toast for any text the presenter passes, failures included.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
    }

    /** The backend took the KYC: its message, and back to sign-in. */
    @Override
    public void showSuccessMessage(String message) {
        showErrorMessage(message);
        startActivity(new Intent(requireContext(), LogInActivity.class));
        // Finishing the host activity keeps Back from returning to this form.
        requireActivity().finish();
    }
}
