/*
 * Contract the profile callbacks drive: progress and loading indicators, messages and success
 * text, form filling, and the lists the form displays (KycIdTypes, banks, states, districts,
 * cities, pin codes, professions).
 */
package app.updateprofile;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.StateMaster;

import java.util.ArrayList;
import java.util.List;

import app.auth.contract.BaseView;

public interface UpdateProfileView extends BaseView {
    void showKycIdTypes(List<KycIdTypes> kycTypesList);

    void fillForm();

    void showLoading();

    void showMessage(String message);

    /**
     * The profile consumers call showProgress at subscribe time and the profile actions call
     * hideProgress, so the two calls come in pairs.
     */
    void showProgress();

    void hideProgress();

    void showSuccess(String message);

    void showBankDetails(ArrayList<BankDetail> bankList);

    void showDistricts(ArrayList<DistrictMaster> districtList);

    void showStates(ArrayList<StateMaster> stateList);

    void showCities(ArrayList<CityMaster> cityList);

    void showPincodes(List<PincodeDetails> pinodeList);

    void showCitiesForPincode(List<CityMaster> cityList);

    /**
     * showProfessions and showFilteredProfessions each receive a session list with the fetched
     * entries appended after it.
     */
    void showProfessions(ArrayList<Profession> professionList);
    void showFilteredProfessions(ArrayList<Profession> professionList);

}
