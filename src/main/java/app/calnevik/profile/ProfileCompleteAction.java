/*
 * Ends the profile loading state: when run, it hides the loading indicator on the presenter's
 * current view, or does nothing if that view is null.
 */
package app.calnevik.profile;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfilePresenter;

import io.reactivex.functions.Action;

public final class ProfileCompleteAction implements Action {
    public final CalnevikUserProfilePresenter presenter;

    public ProfileCompleteAction(CalnevikUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ProfileView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
