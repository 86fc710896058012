/*
 * RxJava Consumer that appends a received list of KYC ID types to the list read from AppData and
 * hands the result to the view; the combined list is not saved back.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession.AppData;
import io.reactivex.functions.Consumer;

public final class KycIdTypeListConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    @Override
    public void accept(Object t) {
        List kycList = (List) t;
        ArrayList<KycIdTypes> kycTypes = AppData.getKycIdTypeList(presenter.context);
        // A null or empty list leaves the stored list as it is, but the view is still updated with
        // it.
        if (!(kycList == null || kycList.isEmpty())) {
            kycTypes.addAll(kycList);
        }

        NewUserRegView displayView = presenter.getView();
        if (displayView != null) {
            displayView.setKycIdTypes(kycTypes);
        }

    }

    public KycIdTypeListConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }
}
