/*
 * RxJava consumer for the profession list. It puts the default profession options from AppSession
 * first, adds any received entries after them, and passes the result to the view's
 * showProfessionOptions.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class ProfessionListConsumer<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ProfessionListConsumer(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        List<Profession> professionList = (List) it;
        ReUpdateKycPresenter reUpdateKycPresenter = this.presenter;
        if (reUpdateKycPresenter != null) {
            ArrayList profession = AppSession.AppData.getDefaultProfessionOptions(reUpdateKycPresenter.context);
            // A null or empty result leaves only the defaults. For example, 1 default and 3
            // received entries give the view 4, with the default first.
            if (professionList != null && !professionList.isEmpty()) {
                profession.addAll(professionList);
            }
            // Unlike the bank details consumer, the merged list is not stored in the session; it
            // is lost if no view is attached.
            ReUpdateKycView view = reUpdateKycPresenter.getView();
            if (view != null) {
                view.showProfessionOptions(profession);
                return;
            }
            return;
        }
        throw null;
    }
}
