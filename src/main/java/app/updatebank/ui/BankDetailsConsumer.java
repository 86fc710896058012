/*
 * Receives the fetched list of bank details from an RxJava stream and appends it to the list the
 * session supplies. It saves that combined list back to the session and hands it to the
 * presenter's view, if one is attached.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class BankDetailsConsumer<T> implements Consumer<List<? extends BankDetail>> {
    public final UpdateBankPresenter presenter;

    public BankDetailsConsumer(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void accept(List<? extends BankDetail> paramList) {
        // A null list is skipped entirely, so nothing is saved and the view is not updated.
        if (paramList != null) {
            // getBankDetails gives a new list holding only the "Select" entry, so the fetched
            // entries follow it and a repeated load replaces the earlier one.
            ArrayList<BankDetail> localArrayList = AppSession.AppData.getBankDetails(this.presenter.context);
            // An empty list still saves and shows the session list unchanged.
            if (!paramList.isEmpty()) {
                localArrayList.addAll(paramList);
            }
            AppSession.AppData.saveBankDetails(localArrayList);
            UpdateBankView localUpdateBankView = this.presenter.getView();
            if (localUpdateBankView != null) {
                localUpdateBankView.showBankDetails(localArrayList);
            }
        }
    }
}
