/*
 * Persists a received user with Paper, tells the view the user was saved, and clears
 * AppSession.dataChanged. A null user is ignored, leaving storage and the flag as they were.
 */
package app.redeempoints.rx;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointPresenter;

import app.base.listener.AppSession;

import io.paperdb.Paper;

import io.reactivex.functions.Consumer;

public final class SaveUserConsumer<T> implements Consumer<VguardCalnevikUser> {

    public final RedeemPointPresenter presenter;

    public SaveUserConsumer(RedeemPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(VguardCalnevikUser user) {
        if (user != null) {
            // Written first, so the store already holds the new user when onUserSaved runs.
            Paper.book().write("key_calnevik_user", user);

            RedeemPointView currentView = presenter.getView();
            if (currentView != null) {
                currentView.onUserSaved();
            }

            // Cleared even when no view is attached.
            AppSession.dataChanged = false;
        }
    }
}
