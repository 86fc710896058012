/*
 * An RxJava Action that hides the progress indicator on the presenter's registration view when it
 * runs.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Action;

public final class NewUserCompleteAction implements Action {
    public final NewUserRegPresenter presenter;

    public NewUserCompleteAction(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        NewUserRegView view = this.presenter.getView();
        // getView() can return null when no view is attached, and the action then does nothing.
        if (view != null) {
            view.hideProgress();
        }
    }
}
