/*
 * An RxJava Action used in doFinally for the bank-update call in ChequeUploadTask. It hides the
 * view's progress once the call completes, fails or is disposed.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import io.reactivex.functions.Action;

public final class StopProgressAction implements Action {
    public final UpdateBankPresenter presenter;

    public StopProgressAction(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void run() {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        if (localUpdateBankView != null) {
            localUpdateBankView.hideProgress();
        }
    }
}
