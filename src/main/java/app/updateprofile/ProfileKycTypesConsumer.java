/*
 * Forwards a fetched list of KycIdTypes to the presenter's view with no null or empty check, so a
 * null or empty list reaches showKycIdTypes as is. It is skipped when no view is attached.
 */
package app.updateprofile;

import com.valbelix.vguardrishta.models.KycIdTypes;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

import java.util.List;
import io.reactivex.functions.Consumer;

 public final class ProfileKycTypesConsumer<T> implements Consumer<List<KycIdTypes>> {
    public final UpdateProfilePresenter presenter;

    public ProfileKycTypesConsumer(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(List<KycIdTypes> it) {
        final UpdateProfileView view = presenter.getView();
        if (view != null) {
            view.showKycIdTypes(it);
        }

    }
}
