/*
 * Callbacks that the update-bank presenter's helpers use to drive the screen. They cover showing
 * and hiding progress, errors, messages, and the bank and ID-type lists for the form.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.KycIdTypes;

import java.util.ArrayList;

import app.auth.contract.BaseView;

public interface UpdateBankView extends BaseView {
    void showSaving();

    void showError(String message);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showBankDetails(ArrayList<BankDetail> bankDetails);

    void showIdTypes(ArrayList<KycIdTypes> idTypes);

    /** The member's current bank account, to fill the form. */
    void showBankDetail(BankDetail bankDetail);
}
