/*
 * Hides the bank transfer view's loading indicator when run, and does nothing if no view is
 * attached. As the doFinally step of the transfer request, it fires after success, error or
 * disposal.
 */
package app.bankTransfer.actions;

import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;

import io.reactivex.functions.Action;

public final class CompleteLoadingAction implements Action {
    public final BankTransferPresenter presenter;

    public CompleteLoadingAction(BankTransferPresenter bankTransferPresenter) {
        this.presenter = bankTransferPresenter;
    }

    @Override
    public final void run() {
        BankTransferView bankTransferView = this.presenter.getView();
        if (bankTransferView != null) {
            bankTransferView.hideLoading();
        }
    }
}
