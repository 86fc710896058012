package app.updateprofile;

import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;
import io.reactivex.functions.Action;

/**
 * Hides the progress indicator, and does nothing when the presenter returns no view.
 */
public final class ProfileUpdateAction implements Action {
    public final UpdateProfilePresenter presenter;

    public ProfileUpdateAction(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void run() {
        final UpdateProfileView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }

    }
}
