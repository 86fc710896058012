/*
 * Callbacks the retailer KYC presenter calls: an initial state, the loaded details, a status or
 * error message, and the loading pair.
 */
package app.main.core.ui.screens.account.updatekycretailer;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.KycDetails;

/** The retailer's KYC screen (the PAN card), as UpdateKycRetailerPresenter drives it. */
public interface UpdateKycRetailerView extends BaseView {

    void showInitialState();

    void showKycDetails(KycDetails kycDetails);

    void showStatusMessage(String status);

    void showErrorMessage(String error);

    void showLoading();

    void hideLoading();
}
