/*
 * RxJava consumer that merges the received professions after the defaults from
 * getDefaultProfessions and sends them to showProfessions. It differs from ProfessionListConsumer
 * only in that default source and view method.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class ProfessionListConsumer2<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ProfessionListConsumer2(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        List<Profession> professionList = (List) it;
        ReUpdateKycPresenter reUpdateKycPresenter = this.presenter;
        if (reUpdateKycPresenter != null) {
            ArrayList profession = AppSession.AppData.getDefaultProfessions(reUpdateKycPresenter.context);
            // Null and empty results are treated alike: only the defaults reach the view, e.g. 2
            // defaults and 0 received give a list of 2.
            if (professionList != null && !professionList.isEmpty()) {
                profession.addAll(professionList);
            }
            // Nothing is cached, so a missing view means the merged list is simply discarded.
            ReUpdateKycView view = reUpdateKycPresenter.getView();
            if (view != null) {
                view.showProfessions(profession);

                return;
            }
            return;
        }
        throw null;
    }
}
