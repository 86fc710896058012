/*
 * Receives the fetched KYC ID types from an RxJava stream, appends them to the list the session
 * supplies and shows the result on the presenter's view. Unlike the bank details consumer, it
 * saves nothing back to the session.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class IdTypesConsumer<T> implements Consumer<List<? extends KycIdTypes>> {
    public final UpdateBankPresenter presenter;

    public IdTypesConsumer(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void accept(List<? extends KycIdTypes> paramList) {
        ArrayList<KycIdTypes> localArrayList = AppSession.AppData.getIdTypes(this.presenter.context);
        // empty becomes 1 for a null or empty response. Then only the session's ID types are shown.
        int empty = 0;
        if ((paramList == null) || (paramList.isEmpty())) {
            empty = 1;
        }
        // A non-empty response is appended after the session's entries, so those entries stay
        // first in the list shown.
        if (empty == 0) {
            localArrayList.addAll(paramList);
        }
        UpdateBankView localUpdateBankView = this.presenter.getView();
        if (localUpdateBankView != null) {
            localUpdateBankView.showIdTypes(localArrayList);
        }
    }
}
