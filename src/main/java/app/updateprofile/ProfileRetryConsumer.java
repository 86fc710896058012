package app.updateprofile;

import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;

/**
 * Hides the loading indicator on each value it receives, and is skipped when the presenter has no
 * view.
 */
public final class ProfileRetryConsumer<T> implements w.a.w.g<w.a.u.b_2> {
    public final UpdateProfilePresenter presenter;

    public ProfileRetryConsumer(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(w.a.u.b_2 it) {
        final UpdateProfileView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

    }
}
