/*
 * Merges a fetched list of bank details into the list read from AppSession. It stores the merged
 * list back and shows it on the UpdateFennoNiaPresenter's view. A null list is ignored entirely.
 */
package app.retailer.pincode;

import app.base.listener.AppSession;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class RetailerBankListConsumer<T> implements Consumer<List<BankDetail>> {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerBankListConsumer(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
        this.presenter = updateFennoNiaPresenter;
    }

    @Override
    public void accept(List<BankDetail> bankList) {
        if (bankList != null) {
            UpdateFennoNiaPresenter presenter = this.presenter;
            if (presenter != null) {
                ArrayList<BankDetail> banks = AppSession.getBankDetails(presenter.context);
                // No duplicate check is made: each entry is appended after those already read from
                // AppSession.
                if (!bankList.isEmpty()) {
                    banks.addAll(bankList);
                }
                // The list is saved even when nothing was appended, for example for an empty
                // fetch.
                AppSession.setBankDetails(banks);
                RetailerView view = presenter.getView();
                if (view != null) {
                    view.showBankDetails(banks);
                }
            } else {
                // A null presenter field ends in a NullPointerException.
                throw null;
            }
        }
    }
}
