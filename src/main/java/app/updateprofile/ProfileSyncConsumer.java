package app.updateprofile;

import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfilePresenter;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading indicator on each value it receives, and is skipped when the presenter has no
 * view.
 */
public final class ProfileSyncConsumer<T> implements Consumer<io.reactivex.disposables.Disposable> {
    public final UpdateProfilePresenter presenter;

    public ProfileSyncConsumer(final UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }


    public final void accept(io.reactivex.disposables.Disposable it) {
        final UpdateProfileView view = presenter.getView();
        if (view != null) {
            view.showProgress();
        }

    }
}
