/*
 * Shows the bank transfer view's loading indicator when a subscription starts, suitable for
 * doOnSubscribe. The Disposable passed in is unused, and with no attached view the call is
 * skipped.
 */
package app.bankTransfer.actions;

import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class StartLoadingConsumer<T> implements Consumer<Disposable> {
    public final BankTransferPresenter presenter;

    public StartLoadingConsumer(BankTransferPresenter bankTransferPresenter) {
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
