/*
 * Declares what the re-KYC screen must offer: lists of bank details, professions, states,
 * districts, cities and pincodes for current and permanent addresses, plus progress, messages,
 * dialog dismissal and submit callbacks. The consumers and tasks in this package call it through
 * the presenter's getView.
 */
package app.ui.pincode;

import app.auth.contract.BaseView;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.StateMaster;

import java.util.ArrayList;
import java.util.List;

public interface ReUpdateKycView extends BaseView {
    void onDataLoaded();
    /**
     * Receives the merged default-plus-server list built by BankDetailsConsumer.
     */
    void showBankDetails(ArrayList<BankDetail> arrayList);
    void showCurrentCities(List<CityMaster> list);
    void showCurrentDistricts(ArrayList<DistrictMaster> arrayList);
    void showCurrentPincodes(List<PincodeDetails> list);
    void showCurrentStates(ArrayList<StateMaster> arrayList);
    void showPermanentCities(ArrayList<CityMaster> arrayList);
    void showCityOptions(ArrayList<CityMaster> arrayList);
    void showPermanentCityList(List<CityMaster> list);
    void showPermanentDistricts(ArrayList<DistrictMaster> arrayList);
    void showPermanentPincodes(List<PincodeDetails> list);
    void showPermanentStates(ArrayList<StateMaster> arrayList);
    /**
     * ProfessionListConsumer fills this one, while ProfessionListConsumer2 fills showProfessions;
     * both lists start with session defaults.
     */
    void showProfessionOptions(ArrayList<Profession> arrayList);
    void showProfessions(ArrayList<Profession> arrayList);
    void showErrorMessage(String message);
    void showSuccessMessage(String message);
    /**
     * Called by FileUploadTask and the progress consumers and actions, each of which first checks
     * that the view is not null.
     */
    void showProgress();
    void hideProgress();
    void dismissDialog();
    void onSubmitSuccess();
}
