/*
 * RxJava Consumer that takes a received list of bank details, appends it to the list read from
 * AppData, saves the combined list back and passes it to the view.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession.AppData;
import io.reactivex.functions.Consumer;

public final class BankDetailListConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    @Override
    public void accept(Object t) {
        List bankDetailsList = (List) t;
        // A null list does nothing: nothing is saved and the view is not updated.
        if(bankDetailsList != null) {
            ArrayList<BankDetail> banks = AppData.getBankDetailList(presenter.context);
            // An empty list still saves and shows the stored list unchanged.
            if (!bankDetailsList.isEmpty()) {
                banks.addAll(bankDetailsList);
            }

            AppData.saveBankDetailList(banks);
            NewUserRegView displayView = presenter.getView();
            if (displayView != null) {
                displayView.setBankDetails(banks);
            }
        }
    }

    public BankDetailListConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }
}
