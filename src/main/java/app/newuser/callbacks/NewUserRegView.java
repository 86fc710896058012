/*
 * View contract that the new-user registration presenter drives: callbacks such as those in this
 * package push master lists (professions, banks, KYC ID types) into it, switch progress on and
 * off, and report messages and the registration outcome.
 */
package app.newuser.callbacks;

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

public interface NewUserRegView extends BaseView {
    void setProfessions(ArrayList<Profession> professionList);

    void setBankDetails(ArrayList<BankDetail> bankList);

    void setStates(ArrayList<StateMaster> stateList);

    void setDistricts(ArrayList<DistrictMaster> districtList);

    void setCities(ArrayList<CityMaster> cityList);

    void showCities(List<CityMaster> cities);

    void setKycIdTypes(ArrayList<KycIdTypes> kycIdList);


    void showEmptyState();

    void showProgress();

    void hideProgress();

    /**
     * showErrorMessage and showSuccessMessage receive the message text taken from a Status result.
     */
    void showErrorMessage(String message);

    void showDialogMessage(String message);

    void clearErrors();

    void showSuccessMessage(String message);

    void onRegistrationSuccess();

    void setPincodes(List<PincodeDetails> pincodes);

    void clearForm();

    void showInfoMessage(String message);

    void showProfessions(ArrayList<Profession> professionList);

    /**
     * Called after a Status with code 200 has been shown as a success.
     */
    void showRegistrationDone();

}
