/*
 * RxJava consumer for a list of bank details. It puts the default entries from AppSession first
 * and the received entries after them. It stores the merged list back in AppSession and passes it
 * to the presenter's view.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class BankDetailsConsumer<T> implements Consumer {

    public final ReUpdateKycPresenter presenter;

    public BankDetailsConsumer(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        List<BankDetail> bankDetails = (List) it;
        // A null list does nothing at all, so the session keeps whatever bank details it held
        // before.
        if (bankDetails != null) {
            ReUpdateKycPresenter reUpdateKycPresenter = this.presenter;
            if (reUpdateKycPresenter != null) {
                ArrayList arrayList = AppSession.AppData.getDefaultBankDetails(reUpdateKycPresenter.context);
                // An empty result still replaces the session list, leaving only the defaults. For
                // example, 2 defaults plus 3 received entries give 5, with the defaults first.
                if (!bankDetails.isEmpty()) {
                    arrayList.addAll(bankDetails);
                }
                AppSession.AppData.setBankDetails(arrayList);

                ReUpdateKycView view = reUpdateKycPresenter.getView();
                // With no view attached, the session is still updated but nothing is shown.
                if (view != null) {
                    view.showBankDetails(arrayList);
                }
                return;
            }
            throw null;
        }

    }
}
