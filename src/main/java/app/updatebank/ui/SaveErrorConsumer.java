/*
 * Error handler for the bank-update subscription in ChequeUploadTask. Any failure shows the
 * something_wrong string on the presenter's view, whatever the throwable.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import io.reactivex.functions.Consumer;

public final class SaveErrorConsumer<T> implements Consumer<Throwable> {
    public final UpdateBankPresenter presenter;

    public SaveErrorConsumer(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void accept(Throwable paramThrowable) {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        // With no attached view, nothing is shown. Progress is hidden separately by
        // StopProgressAction in doFinally.
        if (localUpdateBankView != null) {
            localUpdateBankView.showError(this.presenter.context.getString(R.string.something_wrong));
        }
    }
}
