/*
 * The view contract a retailer-profile presenter drives. It covers loading and request state,
 * error text, the user profile, and lists of states, districts, cities and pincodes, some of them
 * in separate current and permanent variants. Some methods take an ArrayList and others take a
 * List, so callers must pass the exact type each one declares.
 */
package fennonia.callbacks;

import app.auth.contract.BaseView;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import java.util.ArrayList;
import java.util.List;

public interface FennoNiaView extends BaseView {
    /**
     * The load and success consumers call this after a result arrives.
     */
    void hideLoading();

    /**
     * The close and complete actions call this when a stream finishes.
     */
    void onRequestFinished();

    void showCityList(List<? extends CityMaster> list);

    void showCities(ArrayList<CityMaster> arrayList);

    void showCurrentCities(List<? extends CityMaster> list);

    void showCurrentDistricts(ArrayList<DistrictMaster> arrayList);

    void showCurrentStates(ArrayList<StateMaster> arrayList);

    void showDistricts(ArrayList<DistrictMaster> arrayList);

    /**
     * The error and failure consumers pass the something_wrong string here.
     */
    void showError(String message);

    void showLoading();

    void showPermanentCities(ArrayList<CityMaster> arrayList);

    /**
     * PincodeListConsumer forwards each emitted pincode list here.
     */
    void showPincodeList(List<PincodeDetails> list);

    void showPincodes(List<PincodeDetails> list);

    void showStates(ArrayList<StateMaster> arrayList);

    /**
     * RetailerUserConsumer calls this only with a non-null user.
     */
    void showUserProfile(VguardCalnevikUser vguardCalnevikUser);
}
