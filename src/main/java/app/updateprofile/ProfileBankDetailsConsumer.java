/*
 * Merges a fetched bank list into the session's bank list, saves the result back to AppSession and
 * hands it to the profile view. A null list is ignored entirely, so neither the session nor the
 * view changes.
 */
package app.updateprofile;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class ProfileBankDetailsConsumer<T> implements Consumer<List<BankDetail>> {
    public final UpdateProfilePresenter presenter;

    public ProfileBankDetailsConsumer(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(List<BankDetail> it) {
        if (it != null) {
            UpdateProfilePresenter updateProfilePresenter = this.presenter;
           // A missing presenter raises a NullPointerException here, before the session is read.
           if (updateProfilePresenter == null) {
                throw null;
            }
            // getBankDetails gives a new list holding only the "Select" entry, so the fetched banks
            // follow it and each delivery replaces what an earlier one stored.
            ArrayList<BankDetail> bankDetailsList = AppSession.getBankDetails(updateProfilePresenter.context);
            // With an empty fetch nothing is appended. The list from getBankDetails is still saved
            // and shown unchanged.
            if (!it.isEmpty()) {
                bankDetailsList.addAll(it);
            }

            AppSession.setBankDetails(bankDetailsList);
            UpdateProfileView view = updateProfilePresenter.getView();
            if (view != null) {
                view.showBankDetails(bankDetailsList);
            }
        }

    }
}
