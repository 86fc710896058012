/*
 * Hides the registration view's progress indicator each time this RxJava Action runs; if the
 * presenter returns no view, run does nothing.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Action;

 public final class FinishHideProgressAction implements Action {
    public final NewUserRegPresenter presenter;

    @Override
    public final void run() {
        NewUserRegView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    public FinishHideProgressAction(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }
}
