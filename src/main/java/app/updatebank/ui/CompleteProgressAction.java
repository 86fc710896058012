/*
 * An RxJava Action that hides the progress indicator on the presenter's view when run, and does
 * nothing if no view is attached.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import io.reactivex.functions.Action;

public final class CompleteProgressAction implements Action {
    public final UpdateBankPresenter presenter;

    public CompleteProgressAction(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void run() {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        // A null from getView means there is no view to update, so the action does nothing.
        if (localUpdateBankView != null) {
            localUpdateBankView.hideProgress();
        }
    }
}
