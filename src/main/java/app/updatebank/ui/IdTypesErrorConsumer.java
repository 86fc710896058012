/*
 * Handles a failed ID-type load by showing the app's generic something_wrong string resource as an
 * error on the presenter's view. The throwable itself is neither inspected nor shown.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import io.reactivex.functions.Consumer;

public final class IdTypesErrorConsumer<T> implements Consumer<Throwable> {
    public final UpdateBankPresenter presenter;

    public IdTypesErrorConsumer(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void accept(Throwable paramThrowable) {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        // With no view attached, the error is dropped.
        if (localUpdateBankView != null) {
            localUpdateBankView.showError(this.presenter.context.getString(R.string.something_wrong));
        }
    }
}
