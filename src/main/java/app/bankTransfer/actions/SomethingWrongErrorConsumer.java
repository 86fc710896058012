/*
 * Handles an error from an RxJava stream by showing the generic something-wrong string resource on
 * the bank transfer view. Neither the throwable's type nor its message is used, so every failure
 * reads the same to the user. Nothing happens when no view is attached.
 */
package app.bankTransfer.actions;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SomethingWrongErrorConsumer<T> implements Consumer<Throwable> {
    public final BankTransferPresenter presenter;

    public SomethingWrongErrorConsumer(BankTransferPresenter bankTransferPresenter) {
        this.presenter = bankTransferPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        BankTransferView bankTransferView = this.presenter.getView();
        if (bankTransferView != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            // The looked-up string is checked for null before it reaches showError.
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            bankTransferView.showError(string);
        }
    }
}
