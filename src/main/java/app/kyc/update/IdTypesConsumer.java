/*
 * Receives a list of KYC ID types and appends it to the list that AppSession returns for the
 * presenter's context. It then passes the combined list to the view.
 */
package app.kyc.update;

import app.base.listener.AppSession;

import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Consumer for showing IdTypes.
 */
public final class IdTypesConsumer<T> implements Consumer<List<KycIdTypes>> {

    public final UpdateKycPresenter presenter;

    public IdTypesConsumer(UpdateKycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<KycIdTypes> it) {

        UpdateKycPresenter presenter = this.presenter;
        // `throw null` raises a NullPointerException, so a consumer built without a presenter
        // fails here.
        if (presenter == null) {
            throw null;
        }
        // Session entries come first and received items follow, with no check for duplicates; for
        // example, 2 session types plus 3 received gives the view 5.
        ArrayList<KycIdTypes> kycIdTypes = AppSession.AppData.getKycIdTypes(presenter.context);

        // A null or empty input skips addAll, so the view still gets the session list alone.
        boolean itNullOrEmpty = it != null && !it.isEmpty() ? false : true;
        if (!itNullOrEmpty) {
            //noinspection ConstantConditions
            kycIdTypes.addAll(it);
        }

        UpdateKycView view = presenter.getView();
        if (view != null) {
            view.showIdTypes(kycIdTypes);
        }

    }
}
