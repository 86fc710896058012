/*
 * Second registration step: collects name, email and address, turns a pincode into state, district
 * and city choices, loads professions and sub-professions, and looks up the referee for a referral
 * code. The pincode flow takes several presenter answers: setPincodes receives the matches, and an
 * exact match triggers loadLocationsByPinCodeId. Its answers arrive as showCities, which keeps the
 * first city in pincodeCity, and as setStates, setDistricts and setCities, which select the entry
 * matching that city only if showCities has already run. submit will not continue until
 * pincodeCity is set, then writes everything to the shared new-user record and opens the KYC step.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import app.base.listener.AppSession.AppData;
import app.spinner.GenericSpinnerAdapter;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration step 2: name, address, a pincode whose look-up fills state, district and city,
 * profession and sub-profession, and a referral code that shows the referee's name.
 */
public final class PersonalDetailsFragment extends RegistrationStepFragment {
    private EditText etName;
    private EditText etEmail;
    private EditText etPermanentAddress;
    private AutoCompleteTextView etPinCode;
    private Spinner spState;
    private Spinner spDist;
    private Spinner spCity;
    private Spinner spProfession;
    private Spinner spSubProfession;
    private EditText etReferralCode;
    private EditText etNameOfReferee;
    /** The city the last pincode look-up found first; its state, district and city get selected. */
    private CityMaster pincodeCity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_details;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectPersonalDetailsFragment(this);
        View root = requireView();
        etName = root.findViewById(R.id.etName);
        etEmail = root.findViewById(R.id.etEmail);
        etPermanentAddress = root.findViewById(R.id.etPermanentAddress);
        etPinCode = root.findViewById(R.id.etPinCode);
        spState = root.findViewById(R.id.spState);
        spDist = root.findViewById(R.id.spDist);
        spCity = root.findViewById(R.id.spCity);
        spProfession = root.findViewById(R.id.spProfession);
        spSubProfession = root.findViewById(R.id.spSubProfession);
        etReferralCode = root.findViewById(R.id.etReferralCode);
        etNameOfReferee = root.findViewById(R.id.etNameOfReferee);
        // Clearing pincodeCity on every edit means a changed pincode blocks submit until its own
        // look-up finds an exact match again.
        etPinCode.addTextChangedListener(new AfterTextChanged(text -> {
            pincodeCity = null;
            if (text.length() >= 4) {
                presenter.fetchPinCodeDetails(text);
            }
        }));
        etReferralCode.addTextChangedListener(new AfterTextChanged(text -> {
            // The referee name is cleared on every edit and only refilled by showInfoMessage when
            // the presenter answers.
            etNameOfReferee.setText("");
            if (text.length() >= 4) {
                presenter.getReferralName(text);
            }
        }));
        spProfession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a non-null, non-negative profession id starts a sub-profession fetch; an
                // entry with id -1 leaves the sub-profession spinner as it was.
                Integer professionId = ((Profession) parent.getItemAtPosition(position)).getProfessionId();
                if (professionId != null && professionId >= 0) {
                    presenter.getSubProfessions(String.valueOf(professionId));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        root.findViewById(R.id.btnNext).setOnClickListener(v -> submit());
    }

    /** Loads the professions for the user type chosen on the sign-in screen (AC technicians are a service). */
    @Override
    public void showProgress() {
        // The user type stored at sign-in picks the list: "ac_sub_user" sends 1, every other type
        // sends 0.
        presenter.getProfessions("ac_sub_user".equals(AppData.getUserType()) ? 1 : 0);
    }

    @Override
    public void setPincodes(List<PincodeDetails> pincodes) {
        // Looks for an entry whose pin code equals the typed text exactly; the first match loads
        // its locations and returns without rebuilding the dropdown, otherwise all matches become
        // suggestions.
        String typed = etPinCode.getText().toString().trim();
        for (PincodeDetails pincode : pincodes) {
            if (typed.equals(pincode.getPinCode())) {
                presenter.loadLocationsByPinCodeId(String.valueOf(pincode.getPinCodeId()));
                return;
            }
        }
        etPinCode.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, pincodes));
        // The dropdown is shown only while the field has focus and is attached to a window, since
        // showDropDown needs a window token.
        if (etPinCode.hasFocus() && etPinCode.getWindowToken() != null) {
            etPinCode.showDropDown();
        }
    }

    @Override
    public void showCities(List<CityMaster> cities) {
        // Only the first city is kept; an empty list sets it to null, which keeps submit blocked.
        pincodeCity = cities.isEmpty() ? null : cities.get(0);
    }

    @Override
    public void setStates(ArrayList<StateMaster> stateList) {
        show(spState, stateList, "state");
        // The loop condition rechecks pincodeCity, so nothing is selected when it is null; if
        // several entries match, the last one wins. For example, a state id found at index 3
        // selects position 3.
        for (int i = 0; pincodeCity != null && i < stateList.size(); i++) {
            if (pincodeCity.getStateId().equals(stateList.get(i).getId())) spState.setSelection(i);
        }
    }

    @Override
    public void setDistricts(ArrayList<DistrictMaster> districtList) {
        show(spDist, districtList, "districtName");
        for (int i = 0; pincodeCity != null && i < districtList.size(); i++) {
            if (pincodeCity.getDistrictId().equals(districtList.get(i).getId())) spDist.setSelection(i);
        }
    }

    @Override
    public void setCities(ArrayList<CityMaster> cityList) {
        show(spCity, cityList, "city");
        for (int i = 0; pincodeCity != null && i < cityList.size(); i++) {
            if (pincodeCity.getId().equals(cityList.get(i).getId())) spCity.setSelection(i);
        }
    }

    @Override
    public void setProfessions(ArrayList<Profession> professionList) {
        show(spProfession, professionList, "PROFESSION");
    }

    @Override
    public void showProfessions(ArrayList<Profession> professionList) {
        show(spSubProfession, professionList, "PROFESSION");
    }

    @Override
    public void showInfoMessage(String nameOfReferee) {
        etNameOfReferee.setText(nameOfReferee);
    }

    /**
     * Shared filler for every spinner here; the type tag is passed through to
     * GenericSpinnerAdapter.
     */
    private void show(Spinner spinner, List<?> items, String type) {
        spinner.setAdapter(new GenericSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, items.toArray(), type));
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String address = etPermanentAddress.getText().toString().trim();
        // The first failing check is the one reported; email, sub-profession and referral code are
        // optional.
        if (name.isEmpty()) {
            refuse(R.string.reg_enter_name);
        } else if (address.isEmpty()) {
            refuse(R.string.reg_enter_address);
        } else if (pincodeCity == null) {
            refuse(R.string.reg_enter_pincode);
        } else if (spState.getSelectedItemPosition() <= 0) {
            refuse(R.string.reg_select_state);
        } else if (spDist.getSelectedItemPosition() <= 0) {
            refuse(R.string.reg_select_district);
        } else if (spCity.getSelectedItemPosition() <= 0) {
            refuse(R.string.reg_select_city);
        } else if (spProfession.getSelectedItemPosition() <= 0) {
            refuse(R.string.reg_select_profession);
        } else {
            VguardCalnevikUser user = newUser();
            user.name = name;
            // The role comes from the user type chosen on the sign-in screen, via AppData, not
            // from this form.
            user.roleId = AppData.getRoleId();
            user.setEmailId(etEmail.getText().toString().trim());
            user.setPermanentAddress(address);
            user.setPinCode(etPinCode.getText().toString().trim());
            user.setStateId(String.valueOf(((StateMaster) spState.getSelectedItem()).getId()));
            user.setDistId(String.valueOf(((DistrictMaster) spDist.getSelectedItem()).getId()));
            user.setCityId(String.valueOf(((CityMaster) spCity.getSelectedItem()).getId()));
            user.professionId = ((Profession) spProfession.getSelectedItem()).getProfessionId();
            Profession sub = (Profession) spSubProfession.getSelectedItem();
            // No sub-profession selection, or one with a negative id, is stored as null.
            user.setSubProfessionId(sub == null || sub.getProfessionId() < 0 ? null : sub.getProfessionId());
            user.setReferralCode(etReferralCode.getText().toString().trim());
            // Saved as shown, untrimmed; it is empty when no referee answer arrived for the
            // current code.
            user.setNameOfReferee(etNameOfReferee.getText().toString());
            next(new NewUserKycFragment());
        }
    }

    /** A TextWatcher that passes the trimmed text on after each change. */
    static final class AfterTextChanged implements TextWatcher {
        /**
         * Receives the trimmed text after each edit.
         */
        interface Listener {
            void changed(String text);
        }

        private final Listener listener;

        AfterTextChanged(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed before it is passed on, so "  4000 " counts as four characters
            // in the length checks.
            listener.changed(s.toString().trim());
        }
    }
}
