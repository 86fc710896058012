/*
 * Shows the bank transfer view's loading indicator as soon as a subscription starts. It is passed
 * to doOnSubscribe on the transfer request and pairs with CompleteLoadingAction, which hides the
 * indicator at the end. The Disposable argument is ignored, and a missing view is skipped.
 */
package app.bankTransfer.actions;

import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ResubscribeLoadingConsumer<T> implements Consumer<Disposable> {
    public final BankTransferPresenter presenter;

    public ResubscribeLoadingConsumer(BankTransferPresenter bankTransferPresenter) {
        this.presenter = bankTransferPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        BankTransferView bankTransferView = this.presenter.getView();
        if (bankTransferView != null) {
            bankTransferView.showLoading();
        }
    }
}
