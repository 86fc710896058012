/*
 * An RxJava Action that hides progress on the presenter's view each time it runs. Its body matches
 * the other progress-hiding actions in this package.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import io.reactivex.functions.Action;

public final class DismissProgressAction implements Action {
    public final UpdateBankPresenter presenter;

    public DismissProgressAction(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void run() {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        if (localUpdateBankView != null) {
            localUpdateBankView.hideProgress();
        }
    }
}
