/*
 * Screen contract that the bank transfer presenter and its action classes drive: loading on and
 * off, the user and bank detail, and success, warning or error messages.
 */
package app.bankTransfer.actions;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import app.auth.contract.BaseView;

public interface BankTransferView extends BaseView {
    void hideLoading();

    void showBankDetail(BankDetail bankDetail);

    void showContent();

    void showError(String message);

    void showLoading();

    void showSuccess(String message);

    void showUser(VguardCalnevikUser vguardCalnevikUser);

    void showWarning(String message);
}
