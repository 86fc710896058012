/*
 * Runs when a profile request is subscribed: it takes the Disposable without keeping it and shows
 * the loading indicator on the presenter's current view, if any.
 */
package app.calnevik.profile;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfilePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProfileProgressConsumer<T> implements Consumer<Disposable> {
    public final CalnevikUserProfilePresenter presenter;

    public ProfileProgressConsumer(CalnevikUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        ProfileView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }
}
