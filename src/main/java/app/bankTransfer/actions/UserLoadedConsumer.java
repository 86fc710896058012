/*
 * Passes a loaded user to the bank transfer view for display. A null user is skipped, and so is
 * the case with no attached view, so showUser never receives null from here.
 */
package app.bankTransfer.actions;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;

import io.reactivex.functions.Consumer;

public final class UserLoadedConsumer<T> implements Consumer<VguardCalnevikUser> {
    public final BankTransferPresenter presenter;

    public UserLoadedConsumer(BankTransferPresenter bankTransferPresenter) {
        this.presenter = bankTransferPresenter;
    }

    @Override
    public final void accept(VguardCalnevikUser vguardCalnevikUser) {
        if (vguardCalnevikUser != null) {
            BankTransferView bankTransferView = this.presenter.getView();
            if (bankTransferView != null) {
                bankTransferView.showUser(vguardCalnevikUser);
            }
        }
    }
}
