/*
 * Hands a loaded profile to the profile view for display. A null profile or a detached view is
 * skipped, which leaves the screen as it was; showEmptyState is not called here.
 */
package app.calnevik.profile;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfilePresenter;

import io.reactivex.functions.Consumer;

public final class ProfileUserConsumer<T> implements Consumer<VguardCalnevikUser> {
    public final CalnevikUserProfilePresenter presenter;

    public ProfileUserConsumer(CalnevikUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(VguardCalnevikUser profile) {
        if (profile != null) {
            ProfileView view = presenter.getView();
            if (view != null) {
                view.showUserProfile(profile);
            }
        }
    }
}
