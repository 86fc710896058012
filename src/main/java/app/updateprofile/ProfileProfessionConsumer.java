/*
 * Builds the filtered profession list for the profile view. It starts from the list given by
 * AppSession.getFilteredProfessions, appends any fetched professions and passes the result to
 * showFilteredProfessions. Unlike ProfileBankDetailsConsumer, it does not store the result back in
 * the session.
 */
package app.updateprofile;

import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import java.util.ArrayList;
import java.util.List;

import app.base.listener.AppSession;
import io.reactivex.functions.Consumer;

public final class ProfileProfessionConsumer<T> implements Consumer<List<Profession>> {
    public final UpdateProfilePresenter presenter;

    public ProfileProfessionConsumer(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(List<Profession> it) {
          UpdateProfilePresenter updateProfilePresenter = this.presenter;
            // A null presenter throws a NullPointerException before the session is read.
            if (updateProfilePresenter == null) {
                throw null;
            }
            ArrayList<Profession> professionList = AppSession.getFilteredProfessions(updateProfilePresenter.context);
            boolean isEmpty;
            // Null and empty input are treated alike: nothing is appended, but the view still
            // receives the session's list. For example, a null delivery shows only the entries
            // getFilteredProfessions returned.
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
                view.showFilteredProfessions(professionList);
            }
    }
}
