/*
 * RxJava Action that hides progress on the view held by the registration presenter; a null view
 * from getView turns the run into a no-op.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Action;

public final class DisposeHideProgressAction implements Action {
    public final NewUserRegPresenter presenter;

    public DisposeHideProgressAction(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        NewUserRegView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }
}
