/*
 * Builds the list for showProfessions by appending fetched professions after the list from
 * AppSession.getProfessions. The merged list is shown but not saved back to the session.
 */
package app.updateprofile;

import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class ProfileProfessionsListConsumer<T> implements Consumer<List<Profession>> {
    public final UpdateProfilePresenter presenter;

    public ProfileProfessionsListConsumer(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(List<Profession> it) {
        UpdateProfilePresenter updateProfilePresenter = this.presenter;
        // A null presenter throws a NullPointerException before the session is read.
        if (updateProfilePresenter == null) {
            throw null;
        }
        ArrayList<Profession> professionList = AppSession.getProfessions(updateProfilePresenter.context);
        boolean isEmpty;
        // For example, two fetched professions after a one-entry session list give the view three
        // entries. A null or empty fetch gives it only the one session entry.
        if (it != null && !it.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            professionList.addAll(it);
        }

        UpdateProfileView view = updateProfilePresenter.getView();
        if (view != null) {
            view.showProfessions(professionList);
        }

    }



}
