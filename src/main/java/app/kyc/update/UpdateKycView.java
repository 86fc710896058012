/*
 * Contract that the KYC update presenter and its Rx callbacks drive. It covers showing details and
 * ID types, status and error messages, toggling the loader, and submit success.
 */
package app.kyc.update;

import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.KycIdTypes;

import java.util.ArrayList;

import app.auth.contract.BaseView;

public interface UpdateKycView extends BaseView {

    void showKycDetails(KycDetails kycDetails);

    void showIdTypes(ArrayList<KycIdTypes> kycIdTypes);

    void showStatusMessage(String status);

    void hideLoading();

    void showErrorMessage(String error);

    void showLoading();

    void showSubmitSuccess();

}
