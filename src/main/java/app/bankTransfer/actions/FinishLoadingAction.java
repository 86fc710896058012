/*
 * Hides the bank transfer view's loading indicator when run, and skips the call when no view is
 * attached. As an RxJava Action, it fits doFinally or doOnComplete so the indicator clears once a
 * request ends.
 */
package app.bankTransfer.actions;

import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;

import io.reactivex.functions.Action;

public final class FinishLoadingAction implements Action {
    public final BankTransferPresenter presenter;

    public FinishLoadingAction(BankTransferPresenter bankTransferPresenter) {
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
