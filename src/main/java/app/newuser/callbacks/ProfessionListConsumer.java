/*
 * RxJava Consumer that merges a received profession list into the professions read from AppData
 * and passes the merged list to the view through setProfessions, not showProfessions.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.listener.AppSession.AppData;
import io.reactivex.functions.Consumer;

public final class ProfessionListConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    @Override
    public void accept(Object t) {
        Collection professionList = (List) t;
        ArrayList<Profession> professions = AppData.getProfessionList(presenter.context);
        // Null or empty input adds nothing; the view still gets the stored list, and nothing is
        // written back to AppData.
        if (!(professionList == null || professionList.isEmpty())) {
            professions.addAll(professionList);
        }
        NewUserRegView displayView = presenter.getView();
        if (displayView != null) {
            displayView.setProfessions(professions);
        }
    }

    public ProfessionListConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }
}
