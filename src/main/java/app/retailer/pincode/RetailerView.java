/*
 * Display contract for the UpdateFennoNia screen, driven by UpdateFennoNiaPresenter and its RxJava
 * callbacks. It covers loading state, success and error texts, the user profile, bank details and
 * categories. It also covers state, district, city and pin code choices for two address sets, the
 * plain methods and the Current-prefixed ones.
 */
package app.retailer.pincode;

import app.auth.contract.BaseView;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.Category;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import java.util.ArrayList;
import java.util.List;

public interface RetailerView extends BaseView {
    void hideLoading();

    /**
     * RetailerBankListConsumer passes the whole merged AppSession list here, not only the newly
     * fetched entries.
     */
    void showBankDetails(ArrayList<BankDetail> bankDetailLists);

    void showCategories(List<Category> categories);

    void showCities(ArrayList<CityMaster> cityMasterLists);

    void showCityOptions(List<CityMaster> cityMasterLists);

    void showCurrentCities(ArrayList<CityMaster> cityMasterLists);

    void showCurrentCityOptions(List<CityMaster> cityMasterLists);

    void showCurrentDistricts(ArrayList<DistrictMaster> districtMasterLists);

    void showCurrentPincodes(List<PincodeDetails> pinCodeLists);

    void showCurrentStates(ArrayList<StateMaster> stateMasterLists);

    void showDistricts(ArrayList<DistrictMaster> districtMasterLists);

    void showEmptyState();

    /**
     * Receives the server message of a 400 Status from RetailerStatusConsumer, and the
     * something_wrong text through the error consumers.
     */
    void showError(String message);

    void showLoading();

    void showPincodes(List<PincodeDetails> pinCodeLists);

    void showStates(ArrayList<StateMaster> stateMasterLists);

    /**
     * Receives the server message of a 200 Status from RetailerStatusConsumer.
     */
    void showSuccess(String message);

    void showUserProfile(VguardCalnevikUser user);
}
