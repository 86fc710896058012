/*
 * Acts as an RxJava success callback for the registration's profession request: it builds one list
 * from the locally held professions plus the fetched ones and hands that list to the presenter's
 * view.
 */
package app.newuser.callbacks;

import app.base.listener.AppSession.AppData;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives the profession list and shows it on the registration view, after the professions held
 * in AppData.
 */
public final class SubProfessionListConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    public SubProfessionListConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // The emission is cast without a check, so any value that is not a List throws
        // ClassCastException here.
        List<Profession> list = (List) obj;
        NewUserRegPresenter newUserRegPresenter = this.presenter;
        if (newUserRegPresenter != null) {
            // The AppData professions come first and the fetched ones follow, e.g. two stored and
            // three fetched give five rows with the stored two on top.
            ArrayList<Profession> professions = AppData.getProfessionList(newUserRegPresenter.context);
            // A null or empty result adds nothing, so only the AppData entries are shown.
            if (!(list == null || list.isEmpty())) {
                professions.addAll(list);
            }
            // If the view has detached by now, the merged list is built and then dropped.
            NewUserRegView view = newUserRegPresenter.getView();
            if (view != null) {
                view.showProfessions(professions);
                return;
            }
            return;
        }
        // With no presenter, throw null raises a NullPointerException instead of returning.
        throw null;
    }
}
